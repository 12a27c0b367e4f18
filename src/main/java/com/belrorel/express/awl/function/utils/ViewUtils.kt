package com.belrorel.express.awl.function.utils

import android.view.View

/**
 * Call form of the visibility extensions in ViewVisibility.kt.
 */
object ViewUtils {

    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
}
