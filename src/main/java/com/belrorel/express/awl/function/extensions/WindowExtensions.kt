package com.belrorel.express.awl.function.extensions

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Lets the content draw under a transparent status bar; the title bars pad themselves by its
 * height.
 */
fun fitsSystemWindows(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
}
