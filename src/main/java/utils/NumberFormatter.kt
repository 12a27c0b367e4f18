package utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatter {

    /** [bytes] in megabytes of [unit] bytes each, e.g. 1048576. */
    fun byte2Mb(bytes: Long, unit: Int): Double = bytes.toDouble() / unit

    /** [value] with [scale] decimals, rounded half up: 2.25f, 1 gives "2.3". */
    fun formatDecimal(value: Float, scale: Int): String =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
