/*
 * Context helpers that read styled attributes, recycling the array afterward, and launch an
 * activity by class with optional extras.
 */
package com.belrorel.express.awl.function.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import com.belrorel.express.awl.function.utils.ActivityUtils

inline fun Context.withStyledAttributes(
    attrs: AttributeSet?,
    array: IntArray,
    block: (TypedArray) -> Unit
) {
    // Without an AttributeSet nothing is obtained or recycled, and the block never runs.
    if (attrs == null) return
    obtainStyledAttributes(attrs, array).run {
        block(this)
        recycle()
    }
}

fun <T> Context.startActivity(clazz: Class<T>, bundle: Bundle?) {
    val intent = Intent(this, clazz).apply {
        if (this@startActivity is Activity) {
            // Skip the launch when the calling activity can no longer start another one
            if (!ActivityUtils.isActivityAlive(this@startActivity)) {
                // Because apply is inlined, this returns from startActivity itself, so no intent
                // is launched.
                return@startActivity
            }
        } else {
            // A context that is not an Activity has no task of its own, so Android requires this
            // flag here.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        bundle?.let {
            this.putExtras(it)
        }
    }
    startActivity(intent)
}
