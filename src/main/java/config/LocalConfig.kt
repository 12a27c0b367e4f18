package config

import android.content.SharedPreferences

/**
 * Reads config values. A string array is stored as a string set, so its order is not kept.
 */
class LocalConfig(private val prefs: SharedPreferences) {

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun getStringArray(key: String, defValue: Array<String>): Array<String> =
        prefs.getStringSet(key, null)?.toTypedArray() ?: defValue
}
