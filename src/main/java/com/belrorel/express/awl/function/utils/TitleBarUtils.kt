package com.belrorel.express.awl.function.utils

import android.annotation.SuppressLint
import android.view.View

object TitleBarUtils {

    /**
     * Pads a title bar that is drawn under a transparent status bar by the status bar's height.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun fitTitleBar(titleBar: View) {
        val res = titleBar.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) res.getDimensionPixelSize(id) else 0
        titleBar.setPadding(
            titleBar.paddingLeft,
            titleBar.paddingTop + statusBarHeight,
            titleBar.paddingRight,
            titleBar.paddingBottom
        )
    }
}
