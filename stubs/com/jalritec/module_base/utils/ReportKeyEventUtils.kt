// Stand-in for the base module's key-event reporting: events are kept in memory; nothing is uploaded.
package com.jalritec.module_base.utils

import android.content.Context
import java.util.Collections

object ReportKeyEventUtils {

    /** The key events reported so far, oldest first. */
    @JvmField
    val reported: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** Reports key event [event]. */
    @JvmStatic
    fun h(event: String, context: Context) {
        reported.add(event)
    }
}
