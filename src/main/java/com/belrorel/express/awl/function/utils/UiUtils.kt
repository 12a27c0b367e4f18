package com.belrorel.express.awl.function.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.view.WindowCompat

object UiUtils {

    fun isActivityAlive(activity: Activity?): Boolean = ActivityUtils.isActivityAlive(activity)

    /**
     * Makes the status bar transparent; [lightIcons] draws its icons light, for the app's dark
     * title bars.
     */
    fun applyStatusBar(activity: Activity, lightIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
