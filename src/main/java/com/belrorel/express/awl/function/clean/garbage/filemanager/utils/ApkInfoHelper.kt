/*
 * Reads the application info packed inside an APK file on disk, without installing it, through the
 * app-wide package manager, and also supplies one shared eight-thread coroutine dispatcher.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.utils

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.App
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object ApkInfoHelper {
    /**
     * A fixed pool of 8 threads is created once with the object, and dispatcher() returns this
     * same instance, so every caller shares it and nothing here closes it.
     */
    val ioDispatcher: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(8).asCoroutineDispatcher()

    fun dispatcher(): ExecutorCoroutineDispatcher = ioDispatcher

    fun getApkInfo(
        apkPath: String
    ): ApplicationInfo? {
        val packageManager =
            (App.app as Application).packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(
            apkPath,
            PackageManager.GET_ACTIVITIES
        )
        // Stays null when the archive cannot be parsed; otherwise both source paths are pointed at
        // the file so that icon and label loading read from the archive.
        var appInfo: ApplicationInfo? = null
        if (packageInfo != null) {
            appInfo = packageInfo.applicationInfo
            appInfo?.sourceDir = apkPath
            appInfo?.publicSourceDir = apkPath
        }
        return appInfo
    }

}
