// Stand-in for the Mars library's preference store (com.mars.library, not served by any registry).
package com.mars.library.common.utils

import android.content.Context
import android.content.SharedPreferences
import app.App

object SharedPreferencesUtils {

    private const val NAME = "mars_library_prefs"

    private val prefs: SharedPreferences
        get() = App.app.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String): Long = prefs.getLong(key, 0L)
}
