package com.belrorel.express.awl.function.utils

import java.text.DecimalFormat

object SizeFormatter {
    fun format(size: Long, noDecimal: Boolean): String {
        val sizeStrings = formatSizeParts(size, noDecimal)
        return sizeStrings[0] + sizeStrings[1]
    }

    /**
     * Uses decimal units and returns [number, unit]. For example, 2,345,678 gives "2.3" and "MB",
     * or "2" when noDecimal is set.
     */
    fun formatSizeParts(size: Long, noDecimal: Boolean): Array<String?> {
        val df: DecimalFormat
        if (noDecimal) {
            df = DecimalFormat("0")
        } else {
            df = DecimalFormat("0.0")
        }
        val sizeStrings = arrayOfNulls<String>(2)
        // Zero and negative sizes both give "0" "B".
        if (size <= 0) {
            sizeStrings[0] = "0"
            sizeStrings[1] = "B"
        } else if (size < 1000) {
            sizeStrings[0] = df.format(size)
            sizeStrings[1] = "B"
        } else if (size < 1000000) {
            sizeStrings[0] = df.format((size / 1000f).toDouble())
            sizeStrings[1] = "KB"
        } else if (size < 1000000000) {
            sizeStrings[0] = df.format((size * 1f / (1000 * 1000)).toDouble())
            sizeStrings[1] = "MB"
        } else {
            // GB always shows one decimal whatever noDecimal says, with no grouping separator.
            val df2 = DecimalFormat("0.0")
            df2.setGroupingUsed(false)
            sizeStrings[0] = df2.format((size * 1f / (1000 * 1000 * 1000)).toDouble())
            sizeStrings[1] = "GB"
        }
        return sizeStrings
    }
}
