package com.belrorel.express.awl.function.extensions

import android.content.Context

/**
 * Animated values and view tags come as Any; every number kind is cut to an Int.
 */
fun Any?.asInt(): Int = (this as Number).toInt()

fun Any?.toIntValue(): Int = asInt()

fun animatedIntValue(value: Any?): Int = value.asInt()

/**
 * Rounds to the nearest pixel, so 12dp at density 2.75 gives 33.
 */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
