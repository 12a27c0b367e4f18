package com.belrorel.express.awl.function.utils

import app.App
import prefs.PrefStore

/**
 * One-time prompts of the home screen, remembered in the app's preferences.
 */
object ModeUtils {

    private const val KEY_DEVICE_ADMIN_SHOWN = "device_admin_shown"

    fun isDeviceAdminShown(): Boolean =
        PrefStore.of(App.app).preferences().getBoolean(KEY_DEVICE_ADMIN_SHOWN, false)

    fun markDeviceAdminShown() {
        PrefStore.of(App.app).preferences().edit().putBoolean(KEY_DEVICE_ADMIN_SHOWN, true).apply()
    }
}
