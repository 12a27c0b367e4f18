// Stand-in for the Mars library's size formatter (com.mars.library, not served by any registry).
package com.mars.library.common.utils

import java.text.DecimalFormat

object FormatUtils {

    /**
     * Formats a byte count in 1024 steps with one decimal, e.g. 1,572,864 gives "1.5" "MB".
     * With [pair2] the number and the unit come as two strings, otherwise as one.
     */
    @JvmStatic
    fun formatSize(size: Long, pair2: Boolean): Array<String> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val number = DecimalFormat("0.0").format(value)
        return if (pair2) arrayOf(number, units[unit]) else arrayOf(number + units[unit])
    }
}
