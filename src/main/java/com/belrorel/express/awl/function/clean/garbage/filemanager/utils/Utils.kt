/*
 * Lists APK files on external storage and turns each one into an ApkFileInfo for a callback. It
 * asks MediaStore for paths ending in .apk, walks the cursor newest first, parses each archive
 * with the package manager and marks whether its package name is already installed. The work
 * blocks the calling thread, and the callback receives the whole list once, at the end.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.utils

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import app.App
import log.Logger
import model.ApkFileInfo
import java.io.File

private fun loadApkFiles(
    manager: PackageManager,
    callback: ResultCallback<List<ApkFileInfo>>?
) {
    val apkInfos = mutableListOf<ApkFileInfo>()
    // Flags 0 are enough because only the package names are kept, to build the installed list that
    // each archive is checked against below.
    val packages = manager.getInstalledPackages(0)
    val pkgList = mutableListOf<String>()
    for (packageInfo in packages) {
        val packageName = packageInfo.packageName
        pkgList.add(packageName)
    }
    val contentUri = MediaStore.Files.getContentUri("external")
    // Matches any path ending in .apk; SQLite's LIKE ignores ASCII case, so a name ending in .APK
    // also matches.
    val selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'"
    val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.MIME_TYPE
    )
    val contentResolver =
        (App.app as Application).contentResolver
    // Rows come sorted by modification time ascending, so reading from the last row backwards
    // yields the newest files first.
    val cursor: Cursor? =
        contentResolver.query(
            contentUri,
            projection,
            selection,
            null,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
    val pathList = mutableListOf<String>()
    // A null cursor or one with no rows leaves pathList empty, and the callback then receives an
    // empty list.
    if (cursor != null && cursor.moveToLast()) {
        do {
            val apkPath = cursor.getString(0)
            val apkName = cursor.getString(1)
            val size = cursor.getString(2)
            pathList.add(apkPath)
        } while (cursor.moveToPrevious())
    }
    cursor?.close()
    for (apkPath in pathList) {
        val file = File(apkPath)
        var packageInfo: PackageInfo? = null
        // A parse that throws is printed and skipped, and a null result also skips the file, so
        // one bad archive never stops the loop.
        try {
            packageInfo = manager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (packageInfo != null) {
            val info = packageInfo.applicationInfo!!
            info.sourceDir = apkPath
            info.publicSourceDir = apkPath
            // The archive is parsed a second time, and the entry is added only when this parse
            // also returns non-null.
            val apkInfo = ApkInfoHelper.getApkInfo(apkPath)
            apkInfo?.let {
                val appIcon = info.loadIcon(manager)
                val appName = info.loadLabel(manager).toString()
                val versionCode = packageInfo.versionCode
                val versionName = packageInfo.versionName
                val size = file.length()
                val time = file.lastModified()
                val path = apkPath
                val packageStr = packageInfo.packageName
                // Installed means only that the package name is in the earlier list; the version
                // is not compared.
                val isInstalled = pkgList.contains(packageInfo.packageName)
                apkInfos.add(
                    ApkFileInfo(
                        appIcon,
                        path,
                        appName,
                        versionCode,
                        versionName,
                        size,
                        time,
                        packageStr,
                        false,
                        false,
                        isInstalled
                    )
                )
            }
        }
    }
    Logger.d("loadApkFiles:${apkInfos.size}")
    callback?.onResult(apkInfos)
}
