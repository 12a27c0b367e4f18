/*
 * Context helpers: one reads styled XML attributes into a TypedArray, passes it to a block and
 * then recycles it; the other starts an activity with an optional bundle of extras.
 */
package com.belrorel.express.lite.awl.function.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import com.belrorel.express.lite.awl.function.utils.ActivityUtils

fun Context.withStyledAttributes(
    attrs: AttributeSet?,
    array: IntArray,
    block: (TypedArray) -> Unit
) {
    // With no attribute set, nothing is obtained and the block is never called.
    if (attrs == null) {
        return
    }
    val typedArray = obtainStyledAttributes(attrs, array)
    block.invoke(typedArray)
    typedArray.recycle()
}

fun <T> Context.startActivity(clazz: Class<T>, bundle: Bundle?) {
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and an Activity that ActivityUtils says
    // is not alive starts nothing.
    val intent = if (this !is Activity) {
        Intent(this, clazz).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    } else if (ActivityUtils.isAlive(this)) {
        Intent(this, clazz)
    } else {
        return
    }
    bundle?.let {
        intent.putExtras(it)
    }
    this.startActivity(intent)
}
