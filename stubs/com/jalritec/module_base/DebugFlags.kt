// Stand-in for the base module's build flags, read from the installed application's info.
package com.jalritec.module_base

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.App

object DebugFlags {

    /** Whether the app is a debug build. */
    @JvmStatic
    fun isDebug(): Boolean = (App.app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Whether the debug tools are on: in debug builds. */
    @JvmStatic
    fun isEnabled(): Boolean = isDebug()

    /** The distribution channel named in the manifest's CHANNEL meta-data, or null. */
    @JvmStatic
    fun getChannel(): String? = App.app.packageManager
        .getApplicationInfo(App.app.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
}
