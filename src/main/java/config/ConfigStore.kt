package config

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * The app's configuration in pages, one preferences file each, filled when a configuration
 * arrives. A value that a page lacks reads as the caller's default.
 */
class ConfigStore private constructor(private val context: Context) {

    /** One page of the configuration. */
    class Page(private val prefs: SharedPreferences) {

        /** The bytes under [key] (kept as Base64), or [defValue]. */
        fun getBytes(key: String, defValue: ByteArray?): ByteArray? =
            prefs.getString(key, null)?.let { Base64.decode(it, Base64.DEFAULT) } ?: defValue

        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    }

    fun getPage(name: String): Page = Page(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    companion object {
        @JvmStatic
        fun getInstance(context: Context): ConfigStore = ConfigStore(context.applicationContext)
    }
}
