// Stand-in for the Mars library's click throttle (com.mars.library, not served by any registry).
package com.mars.library.common.utils

object ClickUtils {

    private const val MIN_INTERVAL_MS = 500L

    private var lastClickTime = 0L

    /**
     * A click is allowed when at least 500 ms have passed since the last allowed one, so a double
     * tap acts once.
     */
    @JvmStatic
    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_INTERVAL_MS) return false
        lastClickTime = now
        return true
    }
}
