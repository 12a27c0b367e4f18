// Stand-in for the security-token SDK: the app never initialises it, so no manager and no token are there.
package com.volcengine.mobsecBiz.metasec.ml

object MSManagerUtils {

    /** A manager of the SDK, set up by its initialisation. */
    class MSManager {
        fun getToken(): String? = null
    }

    /** The manager set up for [appId]; null, as nothing set one up. */
    @JvmStatic
    fun get(appId: String): MSManager? = null
}
