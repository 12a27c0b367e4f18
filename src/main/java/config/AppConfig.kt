package config

import android.content.Context
import android.content.SharedPreferences

/**
 * Settings of the media folder list, read from the "clean_config" preferences.
 */
class AppConfig(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("clean_config", Context.MODE_PRIVATE)

    /** The folder that the list starts from. */
    val defaultFolder: String
        get() = prefs.getString("default_folder", "") ?: ""

    /** The folder the app writes its own working files to; it is never dropped from the list. */
    val workFolderPath: String
        get() = prefs.getString("work_folder_path", "") ?: ""

    val showSafeFolder: Boolean
        get() = prefs.getBoolean("show_safe_folder", true)

    val showHiddenMedia: Boolean
        get() = prefs.getBoolean("show_hidden_media", false)

    val excludedFolders: Set<String>
        get() = prefs.getStringSet("excluded_folders", null) ?: emptySet()

    val includedFolders: Set<String>
        get() = prefs.getStringSet("included_folders", null) ?: emptySet()

    /** Bit flags of the media kinds whose folders are listed; all kinds by default. */
    val dirsToShow: Int
        get() = prefs.getInt("dirs_to_show", 1 or 2 or 8 or 0x20)

    companion object {
        fun newInstance(context: Context) = AppConfig(context)
    }
}
