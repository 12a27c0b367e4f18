package com.belrorel.express.awl.function.utils

import android.app.Activity

object ActivityUtils {

    /**
     * A finishing or destroyed activity can no longer show dialogs or start screens.
     */
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * A system property such as "ro.miui.ui.version.name", read through android.os.SystemProperties;
     * [default] when it is unset or cannot be read.
     */
    fun getSystemProperty(key: String, default: String): String? = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, default) as String?
    } catch (e: Exception) {
        default
    }
}
