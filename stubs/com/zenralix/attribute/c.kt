// Stand-in for the attribution SDK: requests are counted in memory and nothing is sent, so no attribution comes back.
package com.zenralix.attribute

import android.content.Context

object c {

    /** An attribution result; [a] names the source the install is attributed to. */
    class Attribution(@JvmField val a: String?)

    /** How many attribution requests were made. */
    @Volatile
    var requests = 0
        private set

    /** The attribution the server answered with; there is none without the server. */
    @Volatile
    var attribution: Attribution? = null

    /** Asks for the install's attribution. */
    @JvmStatic
    fun a() {
        requests++
    }

    /** The attribution known so far, or null. */
    @JvmStatic
    fun b(context: Context): Attribution? = attribution
}

object AttributionHelper {

    /** Asks for the attribution again, e.g. once more permissions were granted. */
    @JvmStatic
    fun n() = c.a()
}
