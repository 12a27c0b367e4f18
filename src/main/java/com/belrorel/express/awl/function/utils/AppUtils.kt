package com.belrorel.express.awl.function.utils

import android.content.Intent
import app.App

object AppUtils {

    /**
     * Restarts the app [packageName] at its launcher screen in a new task, clearing the screens
     * that are open.
     */
    fun restart(packageName: String) {
        val intent = App.app.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        App.app.startActivity(intent)
    }
}
