// Stand-in for the statistics SDK: reports are kept in memory; nothing is uploaded.
package statistics

import java.util.Collections

object StatisticsReporter {

    /** The reports made so far, each with its extra values. */
    @JvmField
    val reports: MutableList<Map<String, Any?>> = Collections.synchronizedList(ArrayList())

    /** The reporting policy that the statistics server hands out; without the server there is none. */
    var policy: String? = null

    @JvmStatic
    fun getInstance(): StatisticsReporter = this

    fun report(extra: Map<String, Any?>?) {
        reports.add(extra ?: emptyMap())
    }
}
