package com.belrorel.express.awl.function.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.util.ArrayList

object GsonUtils {
    private fun gsonInstance(): Gson {
        // A new Gson is made on every call.
        return Gson()
    }

    /**
     * Null gives an empty string rather than "null".
     */
    fun toJson2(obj: Any?): String {
        if (obj == null) {
            return ""
        }
        val gson = gsonInstance()
        val json = gson.toJson(obj)
        return json
    }

    /**
     * 转化为List
     */
    fun <T> fromJsonList(json: String, clazz: Class<T>): MutableList<T> {
        // Each element is parsed with clazz, so the type survives erasure. Input that is not a
        // JSON array throws.
        val gson = Gson()
        val mList: MutableList<T> = ArrayList()
        val array = JsonParser().parse(json).getAsJsonArray()
        for (elem in array) {
            mList.add(gson.fromJson(elem, clazz))
        }
        return mList
    }
}
