package com.belrorel.express.awl.function.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, unlike [invisible].
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
