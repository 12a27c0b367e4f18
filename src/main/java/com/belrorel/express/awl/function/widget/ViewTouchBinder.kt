/*
 * Installs a TouchListener, built from the optional callback, on the view.
 */
package com.belrorel.express.awl.function.widget

import android.view.View

fun View.applyTextStyle(onTouchAction: ((Float) -> Unit)? = null) {
    setOnTouchListener(TouchListener(onTouchAction))
}
