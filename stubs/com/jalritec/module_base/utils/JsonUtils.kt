// Stand-in for the base module's JSON helper.
package com.jalritec.module_base.utils

import org.json.JSONObject

object JsonUtils {

    /** The top-level values of [json] by name. */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) {
            map[key] = json.opt(key)
        }
        return map
    }
}
