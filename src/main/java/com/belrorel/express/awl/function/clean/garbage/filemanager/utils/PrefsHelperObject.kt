package com.belrorel.express.awl.function.clean.garbage.filemanager.utils

import android.content.Context
import android.content.SharedPreferences
import app.App

/**
 * Values the clean screens keep between runs, in the app's "common" preferences file.
 */
object PrefsHelper {
    private val sharedPreferences: SharedPreferences
        get() = App.app.getSharedPreferences("common", Context.MODE_PRIVATE)

    fun getLong(key: String, default: Long): Long = sharedPreferences.getLong(key, default)

    fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }
}
