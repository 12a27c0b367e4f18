package com.belrorel.express.awl.function.utils

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.App

/**
 * The permissions the recommend cards need (location, storage, usage access), with the flags
 * that remember a request was made. The flags are in the "permissions" preferences.
 */
object PermissionHelper {

    private const val PREFS = "permissions"
    private const val KEY_LOCATION_REQUESTED = "has_loc_requested"
    private const val KEY_STORAGE_REQUESTED = "has_sd_requested"

    fun isLocationGranted(): Boolean =
        ContextCompat.checkSelfPermission(App.app, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * True once a request was made and the system offers no rationale any more: a new request
     * would show no prompt, so only the settings page can grant it.
     */
    fun shouldShowLocationRationale(activity: Activity): Boolean =
        isRequested(KEY_LOCATION_REQUESTED) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    fun requestLocation(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    fun markLocationRequested() = markRequested(KEY_LOCATION_REQUESTED)

    fun markCleanRequested() = markRequested(KEY_STORAGE_REQUESTED)

    fun isUsageAccessGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** Whether an accessibility service of this app is switched on. */
    fun isAccessibilityEnabled(): Boolean {
        val services = Settings.Secure.getString(
            App.app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        return services.split(':').any { it.startsWith(App.app.packageName + "/") }
    }

    /** Opens the app's page in the system settings. */
    fun openSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    private fun isRequested(key: String): Boolean =
        App.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false)

    private fun markRequested(key: String) {
        App.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply()
    }
}
