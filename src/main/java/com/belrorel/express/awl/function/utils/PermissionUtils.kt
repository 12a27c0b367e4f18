package com.belrorel.express.awl.function.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks of runtime permissions for the permission screen and the home screen.
 */
object PermissionUtils {

    /** True when at least one of [permissions] is not granted yet. */
    @JvmStatic
    fun lacksPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    /** An empty result, as after a cancelled request, counts as not granted. */
    @JvmStatic
    fun isAllGranted(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    /** The permissions of [permissions] still to ask for, or null when none is left. */
    @JvmStatic
    fun getDeniedPermissions(context: Context, permissions: Array<String>?): Array<String>? {
        val denied = permissions.orEmpty().filter { lacksPermissions(context, it) }
        return if (denied.isEmpty()) null else denied.toTypedArray()
    }
}
