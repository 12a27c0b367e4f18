// Stand-in for the garbage scanner library: the storage access that the scan needs.
package com.clean.garbagescanner.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

object StorageUsageHelper {
    /** Answers to this code come to the activity's onRequestPermissionsResult or onActivityResult. */
    private const val REQUEST_CODE = 1

    /** All-files access from Android 11 on, read and write access to shared storage before. */
    fun hasStoragePermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        }
        return STORAGE_PERMISSIONS.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun hasPermission(context: Context): Boolean = hasStoragePermission(context)

    /** Opens the all-files access settings of this app, or asks for the storage permissions. */
    fun requestStoragePermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(
                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            activity.startActivityForResult(intent, REQUEST_CODE)
        } else {
            activity.requestPermissions(STORAGE_PERMISSIONS, REQUEST_CODE)
        }
    }

    fun requestPermission(activity: Activity) = requestStoragePermission(activity)

    private val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
