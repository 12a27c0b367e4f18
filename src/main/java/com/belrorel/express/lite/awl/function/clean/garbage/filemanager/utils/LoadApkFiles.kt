/*
 * Finds APK files in shared storage through the MediaStore files table, parses each one with
 * PackageManager and hands the resulting ApkFileInfo list to the optional callback. It first
 * collects installed package names so each parsed archive can be flagged as installed or not. It
 * then reads the matching paths from a cursor and closes it, and only afterwards does the slower
 * per-file parsing. Files that fail to parse, or whose signature lookup returns null, are left
 * out.
 */
package com.belrorel.express.lite.awl.function.clean.garbage.filemanager.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import application.App
import bean.ApkFileInfo
import java.io.File
import log.Logger

fun loadApkFiles(pm: PackageManager, apkLoadCallback: ApkLoadCallback<List<ApkFileInfo>>?) {
    val apk: MutableList<ApkFileInfo> = ArrayList()
    // Flags 0 asks for basic package info only, since just the package names are used, for the
    // installed check below.
    val packageInfos = pm.getInstalledPackages(0)
    val packageNameList: MutableList<String> = ArrayList()
    for (packageInfo in packageInfos) {
        val packageName = packageInfo.packageName
        packageNameList.add(packageName)
    }
    val URI = MediaStore.Files.getContentUri("external")
    val cs =
        arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE, "mime_type")
    val selection = MediaStore.Files.FileColumns.DATA + " LIKE " + "'%.apk'"
    val contentResolver = App.app.contentResolver
    // The rows are sorted by modification time ascending, and the loop reads them from the last
    // row backwards, so paths ends up newest first.
    val cursor = contentResolver.query(URI, cs, selection, null, MediaStore.Files.FileColumns.DATE_MODIFIED)
    val paths: MutableList<String> = ArrayList()
    // A null cursor or an empty result leaves paths empty, and the callback then receives an empty
    // list.
    if (cursor != null && cursor.moveToLast()) {
        do {
            val path = cursor.getString(0)
            val title = cursor.getString(1)
            val mime = cursor.getString(2)
            paths.add(path)
        } while (cursor.moveToPrevious())
    }
    cursor?.close()
    for (path in paths) {
        val file = File(path)
        var packageInfo: PackageInfo? = null
        // A parse exception is printed and treated like a null result, so that file is skipped.
        try {
            packageInfo =
                pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (packageInfo != null) {
            val appInfo = packageInfo.applicationInfo
            // Point the archive's application info at the file so icon and label can be loaded
            appInfo.sourceDir = path
            appInfo.publicSourceDir = path
            val signature = ApkUtils.getSignature(path)
            if (signature == null) continue
            val icon = appInfo.loadIcon(pm)
            val name = appInfo.loadLabel(pm).toString()
            val vc = packageInfo.versionCode
            val vn = packageInfo.versionName
            val size = file.length()
            val time = file.lastModified()
            val pkg = packageInfo.packageName
            val isInstalled = packageNameList.contains(packageInfo.packageName)
            apk.add(
                ApkFileInfo(
                    icon,
                    path,
                    name,
                    vc,
                    vn,
                    size,
                    time,
                    pkg,
                    false,
                    false,
                    isInstalled
                )
            )
        }
    }
    Logger.log("loadApkFiles:" + apk.size)
    apkLoadCallback?.onLoaded(apk)
}
