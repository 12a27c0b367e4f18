package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference files: [preferences] is the default one and [store] a named one.
 */
class PrefsManager private constructor(private val context: Context) {

    fun preferences(): Store = store(context.packageName + "_preferences")

    fun store(name: String): Store = Store(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    /**
     * One preference file. A string array is kept as a string set.
     */
    class Store(private val prefs: SharedPreferences) {

        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

        fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

        fun getStringArray(key: String, defValue: Array<String>): Array<String> =
            prefs.getStringSet(key, null)?.toTypedArray() ?: defValue

        /**
         * The time stamp saved under [key] by putTimestamp, with the interval in seconds saved
         * under "<key>_seconds" (none means 0), or null when no time stamp was saved.
         */
        fun getEntry(key: String): Entry? =
            if (prefs.contains(key)) Entry(prefs.getLong(key, 0L), prefs.getLong(key + "_seconds", 0L)) else null

        fun edit(): Editor = Editor(prefs.edit())
    }

    /**
     * A time stamp that is valid again once its interval has passed.
     */
    class Entry(val timestamp: Long, val intervalSeconds: Long) {

        val isValid: Boolean
            get() = System.currentTimeMillis() - timestamp >= intervalSeconds * 1000L
    }

    class Editor(private val editor: SharedPreferences.Editor) {

        /** Saves the current time under [key]. */
        fun putTimestamp(key: String): Editor {
            editor.putLong(key, System.currentTimeMillis())
            return this
        }

        fun apply() = editor.apply()
    }

    companion object {
        @JvmStatic
        fun get(context: Context): PrefsManager = PrefsManager(context.applicationContext)
    }
}
