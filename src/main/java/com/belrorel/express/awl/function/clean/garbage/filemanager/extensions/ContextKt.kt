/*
 * Helpers for the directory cache that find folders holding a .nomedia file through MediaStore and
 * test whether a path lies under one. They also reach the config and the singleton CacheDao, and
 * delete cache rows for folders that are not kept.
 */
package com.belrorel.express.awl.function.clean.garbage.filemanager.extensions

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.simplemobiletools.commons.extensions.a
import com.simplemobiletools.commons.extensions.d
import com.simplemobiletools.commons.extensions.x
import com.belrorel.express.awl.function.clean.garbage.filemanager.databases.CleanDatabase
import config.AppConfig
import dao.CacheDao
import entities.CachedDirectory
import java.io.File

fun String.isPathInNoMediaFolder(noMediaFolders: ArrayList<String>) = File(this).isInsideNoMediaFolder(noMediaFolders)

fun File.isInsideNoMediaFolder(noMediaFolders: ArrayList<String>): Boolean {
    var curFolder = this
    // Checks the file itself, then each parent in turn. The root is never checked, so /a/b tests
    // /a/b and /a, then returns false.
    while (true) {
        if (curFolder.absolutePath in noMediaFolders || curFolder.a()) {
            return true
        }

        curFolder = curFolder.parentFile ?: return false
        if (curFolder.absolutePath == "/") {
            return false
        }
    }
}

fun Context.getNoMediaFolders(): ArrayList<String> {
    val folders = ArrayList<String>()
    val uri = MediaStore.Files.getContentUri("external")
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)

    // Selects MediaStore rows of media type none whose title contains .nomedia, newest first.
    val selection =
        "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? AND ${MediaStore.Files.FileColumns.TITLE} LIKE ?"
    val selectionArgs =
        arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE.toString(), "%.nomedia%")
    val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
    val defaultFolder = getConfig().defaultFolder

    var cursor: Cursor? = null
    try {
        cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        if (cursor?.moveToFirst() == true) {
            do {
                // In a do-while loop, continue jumps to moveToNext, so a row with a null path is
                // skipped without ending the loop.
                val path = cursor.d(MediaStore.Files.FileColumns.DATA) ?: continue
                val nomedia = File(path)
                // LIKE also matches titles such as x.nomedia.bak, so only files named exactly
                // .nomedia count, and their parent folder is recorded.
                if (x(nomedia.absolutePath, defaultFolder) && nomedia.name == ".nomedia") {
                    val noMediaParent = nomedia.parent.toString()
                    folders.add(noMediaParent)
                }
            } while (cursor.moveToNext())
        }
    } finally {
        cursor?.close()
    }

    return folders
}

fun Context.getConfig(): AppConfig = AppConfig.newInstance(applicationContext)

fun Context.getCacheDao(): CacheDao = CleanDatabase.getDatabase(applicationContext).getDao()

fun Context.removeStaleCacheEntries(dirs: ArrayList<CachedDirectory>?) {
    // A null argument means every cached row is considered.
    val list = dirs ?: getCacheDao().getAll()
    val defaultFolder = getConfig().defaultFolder

    // A row survives if it is reserved, a safe folder, the work folder, or passes x against the
    // default folder. Every other row is deleted.
    val foldersToRemove = list.filter { !it.isReserved && !it.isSafeFolder && !x(it.path, defaultFolder) && it.path != getConfig().workFolderPath }

    foldersToRemove.forEach {
        // Each delete is wrapped on its own, so one failure does not stop the rest.
        try {
            getCacheDao().deleteDirPath(it.path)
        } catch (ignored: Exception) {
        }
    }
}
