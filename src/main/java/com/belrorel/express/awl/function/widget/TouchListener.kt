package com.belrorel.express.awl.function.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Shrinks the touched view while it is pressed and restores it on release, passing each scale it
 * sets to [onTouchAction]. It never consumes the event, so clicks still reach the view.
 */
class TouchListener(private val onTouchAction: ((Float) -> Unit)? = null) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> scale(v, PRESSED_SCALE)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scale(v, 1f)
        }
        return false
    }

    private fun scale(v: View, scale: Float) {
        v.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start()
        onTouchAction?.invoke(scale)
    }

    companion object {
        private const val PRESSED_SCALE = 0.95f
        private const val DURATION_MS = 100L
    }
}
