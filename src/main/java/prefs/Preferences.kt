package prefs

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import app.App

/**
 * A preferences file of the app that can also notify on a single key. Its companion reads and
 * writes the default file of [PrefStore].
 */
class Preferences(private val prefs: SharedPreferences) : SharedPreferences by prefs {

    /** The key-filtered listeners registered for each caller's listener. */
    private val keyListeners = HashMap<OnSharedPreferenceChangeListener, OnSharedPreferenceChangeListener>()

    /** Calls [listener] whenever [key] changes. */
    fun registerListener(key: String, listener: OnSharedPreferenceChangeListener) {
        val keyListener = OnSharedPreferenceChangeListener { sp, changed ->
            if (changed == key) listener.onSharedPreferenceChanged(sp, changed)
        }
        synchronized(keyListeners) { keyListeners[listener] = keyListener }
        prefs.registerOnSharedPreferenceChangeListener(keyListener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: OnSharedPreferenceChangeListener) {
        val keyListener = synchronized(keyListeners) { keyListeners.remove(listener) }
        prefs.unregisterOnSharedPreferenceChangeListener(keyListener ?: listener)
    }

    companion object {
        private val default: Preferences
            get() = PrefStore.of(App.app).preferences

        fun getBoolean(key: String, defValue: Boolean): Boolean = default.getBoolean(key, defValue)

        fun getLong(key: String, defValue: Long): Long = default.getLong(key, defValue)

        fun putLong(key: String, value: Long) = default.edit().putLong(key, value).apply()

        fun putInt(key: String, value: Int) = default.edit().putInt(key, value).apply()
    }
}
