// Stand-in for the garbage scanner library: walks the device's shared storage for junk.
package com.clean.garbagescanner

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.clean.garbagescanner.model.ScanItemType
import scangroup.ScanGroup
import scaninfo.ScanInfo
import scanlistener.ScanListener
import java.io.File

/**
 * Scans on a thread of its own and reports to the listener on the main thread: app caches
 * (Android/data/<package>/cache), ad folders, leftover .apk files, .log and temporary files and
 * empty folders on the primary shared storage.
 */
class GarbageScannerManager {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val found = LinkedHashMap<ScanItemType, MutableList<ScanInfo>>()

    @Volatile
    private var listener: ScanListener? = null

    @Volatile
    private var released = false
    private var totalSize = 0L

    fun setScanListener(listener: ScanListener) {
        this.listener = listener
    }

    /** The size of what was found so far; read and written on the main thread. */
    fun getTotalSize(): Long = totalSize

    fun setTotalSize(size: Long) {
        totalSize = size
    }

    fun startScan(context: Context) {
        released = false
        totalSize = 0L
        found.clear()
        listener?.onStart()
        Thread({
            val root = Environment.getExternalStorageDirectory()
            File(root, "Android/data").listFiles()?.forEach { appDir ->
                val cache = File(appDir, "cache")
                val size = sizeOf(cache)
                if (size > 0) report(ScanInfo(ScanItemType.CACHE_GARBAGE, cache.path, size))
            }
            walk(root, true)
            mainHandler.post { finish() }
        }, "garbage-scanner").start()
    }

    fun release() {
        released = true
        listener = null
    }

    private fun walk(dir: File, top: Boolean) {
        for (file in dir.listFiles() ?: return) {
            if (released) return
            if (file.isDirectory) {
                val name = file.name.lowercase()
                when {
                    // Android/ holds the apps' own folders; their caches are scanned above.
                    top && name == "android" -> {}
                    AD_FOLDER.matches(name) -> report(ScanInfo(ScanItemType.AD_GARBAGE, file.path, sizeOf(file)))
                    file.list().isNullOrEmpty() && !(top && file.name in STANDARD_FOLDERS) ->
                        report(ScanInfo(ScanItemType.EMPTY_FOLDER, file.path, 0L))
                    else -> walk(file, false)
                }
            } else {
                val type = when (file.extension.lowercase()) {
                    "apk" -> ScanItemType.APK_GARBAGE
                    "log" -> ScanItemType.LOG_GARBAGE
                    "tmp", "temp" -> ScanItemType.TEMP_GARBAGE
                    else -> null
                }
                if (type != null) report(ScanInfo(type, file.path, file.length()))
            }
        }
    }

    private fun report(info: ScanInfo) {
        mainHandler.post {
            if (released) return@post
            found.getOrPut(info.type) { ArrayList() }.add(info)
            totalSize += info.size
            listener?.onScanProgress(info)
        }
    }

    private fun finish() {
        if (released) return
        val groups = ArrayList<ScanGroup>()
        for (type in ScanItemType.values()) {
            found[type]?.let { groups.add(ScanGroup(type, it)) }
        }
        listener?.onScanFinished(groups)
    }

    private fun sizeOf(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    private companion object {
        /** Names of the cache folders that ad SDKs leave behind. */
        val AD_FOLDER = Regex("(splash_?)?ad(s|v|vert|verts|_?cache)?")

        /** Top-level folders of shared storage that stay even when empty. */
        val STANDARD_FOLDERS = setOf(
            Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS,
            Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS,
            Environment.DIRECTORY_NOTIFICATIONS, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS
        )
    }
}
