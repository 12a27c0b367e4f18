// Stand-in for the Mars library's speed formatter (com.mars.library, not served by any registry).
package com.mars.library.common.utils

import java.text.DecimalFormat

object SpeedFormatter {

    /**
     * Formats bytes per second as [number, unit] in 1024 steps, e.g. 2048 gives "2.0" "KB/s";
     * without [perSecond] the unit has no "/s".
     */
    @JvmStatic
    fun bytesToSpeeds(bytes: Long, perSecond: Boolean): Array<String> {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = bytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val suffix = if (perSecond) "/s" else ""
        return arrayOf(DecimalFormat("0.0").format(value), units[unit] + suffix)
    }
}
