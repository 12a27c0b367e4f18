/*
 * Installs a TouchListener on the view, passing the optional float callback.
 */
package com.belrorel.express.lite.awl.function.widget

import android.view.View

/**
 * util view float listener
 */

fun View.setFloatTouchListener(action: ((Float) -> Unit)? = null) {
    setOnTouchListener(TouchListener(action))
}
