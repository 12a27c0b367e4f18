/*
 * Asks for location, phone-state and storage permissions, records which ones have been asked for,
 * and opens the app's permission settings. The "asked" flags are stored in the private
 * "permissions" SharedPreferences file. The mark methods set each flag once and the has/is methods
 * read them back, so the permanent-denial checks are only meaningful once a request has been
 * followed by its mark call. requestLocationPermission does both steps: it asks for fine location
 * and phone state together, drops phone state where App reports it unsupported, then records the
 * flags. openAppSettings picks a vendor permission editor from a system property and otherwise
 * falls back to the standard app details screen.
 */
package com.belrorel.express.awl.function.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.App

object ScanUtils {

    /**
     * Reads the flag that markLocationRequested writes; it stays false until the first location
     * request.
     */
    fun hasRequestedLocation():Boolean{
        return App.app.getSharedPreferences("permissions", Context.MODE_PRIVATE).getBoolean("has_loc_requested",false)
    }

    /**
     * Reads the flag that markStorageRequested writes.
     */
    fun isStorageRequested():Boolean{
        return App.app.getSharedPreferences("permissions", Context.MODE_PRIVATE).getBoolean("has_sd_requested",false)
    }

    fun hasPhonePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
           App.app, Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Uses only the rationale result, so it returns true whenever the system would not show a
     * rationale, whether or not a request was ever made.
     */
    fun isStoragePermanentlyDenied(activity: FragmentActivity): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun hasLocationPermission(): Boolean {
        return LocationHelper.hasFineLocationPermission(App.app)
    }

    /**
     * All three conditions must hold: not granted, no rationale, and already asked. The stored
     * flag separates "never asked", where the rationale is also false, from a permanent denial.
     */
    fun isLocationPermanentlyDenied(activity: Activity): Boolean {
        return !LocationHelper.hasFineLocationPermission(activity) && !ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) && hasRequestedLocation()
    }

    fun requestLocationPermission(
        activity: FragmentActivity,
        requestCode: Int
    ) {
        // arrayListOf builds a mutable list, which lets requestPermissions remove READ_PHONE_STATE
        // in place.
        requestPermissions(
            arrayListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            ),
            activity, requestCode
        )
        // The flag is set as soon as the request is dispatched, not when the result arrives,
        // because the request completes asynchronously.
        markLocationRequested()
        // The phone flag is set only when READ_PHONE_STATE was actually part of the request.
        if (!App.isPhoneStateUnsupported(App.app)) {
            markPhoneRequested()
        }
    }

    /**
     * Reading first skips the edit once the flag is true; apply() writes asynchronously.
     */
    fun markLocationRequested(){
        App.app.getSharedPreferences("permissions", Context.MODE_PRIVATE).apply {
            if(!getBoolean("has_loc_requested",false)){
                edit().putBoolean("has_loc_requested",true).apply()
            }
        }
    }

    fun markPhoneRequested(){
        App.app.getSharedPreferences("permissions", Context.MODE_PRIVATE).apply {
            if(!getBoolean("has_phone_requested",false)){
                edit().putBoolean("has_phone_requested",true).apply()
            }
        }
    }

    fun markStorageRequested(){
        App.app.getSharedPreferences("permissions", Context.MODE_PRIVATE).apply {
            if(!getBoolean("has_sd_requested",false)){
                edit().putBoolean("has_sd_requested",true).apply()
            }
        }

    }

    /**
     * Activity overload; it removes READ_PHONE_STATE from the caller's list itself rather than
     * from a copy.
     */
    private fun requestPermissions(
        permissions: ArrayList<String>,
        activity: Activity,
        requestCode: Int
    ) {
        if (App.isPhoneStateUnsupported(App.app)){
            permissions.remove(Manifest.permission.READ_PHONE_STATE)
        }
        activity.requestPermissions(
            permissions.toTypedArray(),
            requestCode
        )
    }

    /**
     * Fragment overload with the same phone-state filtering as the Activity version.
     */
    private fun requestPermissions(permissions: ArrayList<String>, fragment: Fragment, requestCode: Int) {
        if (App.isPhoneStateUnsupported(App.app)){
            permissions.remove(Manifest.permission.READ_PHONE_STATE)
        }
        fragment.requestPermissions(
            permissions.toTypedArray(),
            requestCode
        )
    }

    fun openAppSettings(context: Context) {
        // The default is "", so devices without this property skip the vendor branch entirely.
        val mName: String? = ActivityUtils.getSystemProperty("ro.miui.ui.version.name", "")

        val localIntent = Intent()
        val packageName = context.packageName

        if (!TextUtils.isEmpty(mName)) {
            // Any Throwable lands in the empty catch and falls through to the standard screen.
            // That covers a suffix that is not a number, such as "Vx", and startActivity failing
            // because the activity is missing.
            try {
                // MIUI reports its version as e.g. "V10"; the digits after the first character are the major version
                val miuiVersion = mName?.substring(1)?.let { Integer.parseInt(it) }

                // A value of "V10" parses to 10 and opens PermissionsEditorActivity. Versions
                // outside 6 to 10, for example 12, match neither branch and also reach the
                // standard screen.
                if (miuiVersion == 8 || miuiVersion == 9 || miuiVersion == 10) {
                    localIntent.action = "miui.intent.action.APP_PERM_EDITOR"
                    localIntent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    localIntent.putExtra("extra_pkgname", packageName)
                    context.startActivity(localIntent)
                    return
                }

                // Versions 6 and 7 use the older AppPermissionsEditorActivity with the same extra.
                if (miuiVersion == 6 || miuiVersion == 7) {
                    localIntent.action = "miui.intent.action.APP_PERM_EDITOR"
                    localIntent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                    )
                    localIntent.putExtra("extra_pkgname", packageName)
                    context.startActivity(localIntent)
                    return
                }
            } catch (ignored: Throwable) {
            }
        }

        // Standard fallback: the app details screen for a "package:<packageName>" URI.
        val localIntent1 = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        localIntent1.data = Uri.fromParts("package", packageName, null)
        localIntent1.flags = Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
        context.startActivity(localIntent1)
    }
}
