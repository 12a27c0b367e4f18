package com.belrorel.express.awl.function.widget

import android.view.View

/**
 * Replaces any touch listener already set on this view.
 */
fun View.bindTouchCallback(onTouchAction: ((Float) -> Unit)? = null) {
    setOnTouchListener(TouchListener(onTouchAction))
}
