package com.belrorel.express.awl.function.clean.garbage.filemanager.utils

import android.content.SharedPreferences
import app.App
import prefs.PrefStore as PrefsStore

class Prefs {
    companion object {
        /**
         * Both stores are resolved once, on first use of the companion, so App.app must
         * already hold a context.
         */
        private val sharedPreferences: SharedPreferences =
            PrefsStore.get(App.app).get("common")
        private val appPrefs = PrefsStore.get(App.app).get(
            "library_app",
        )

        /**
         * Returns defValue when the key is absent.
         */
        fun getString2(key: String, defValue: String = ""): String? =
            sharedPreferences.getString(key, defValue)

        fun putString2(key: String, value: String) {
            sharedPreferences.edit().putString(key, value).apply()
        }

        fun getLong2(key: String, default: Long): Long = sharedPreferences.getLong(key, default)

        fun putLong2(key: String, value: Long) {
            sharedPreferences.edit().putLong(key, value).apply()
        }

        fun remove(key: String) {
            sharedPreferences.edit().remove(key).apply()
        }
    }
}

/**
 * Values the clean screens and the network check keep between runs, in the "common" file of
 * [Prefs].
 */
object PrefsHelper {
    val prefs = Prefs

    fun getLong(key: String, default: Long): Long = prefs.getLong2(key, default)

    fun putLong(key: String, value: Long) = prefs.putLong2(key, value)
}
