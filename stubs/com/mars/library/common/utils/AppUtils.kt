// Stand-in for the Mars library's app helper (com.mars.library, not served by any registry).
package com.mars.library.common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
