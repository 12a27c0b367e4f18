package com.belrorel.express.awl.function.clean.garbage.filemanager.extensions

import java.io.File

/** True when this path is one of [includedPaths] or lies inside one. */
fun String.isIncludedIn(includedPaths: Set<String>) = includedPaths.any { this == it || startsWith("$it/") }

/**
 * Whether the folder at this path is listed. Included folders always are; excluded ones never
 * are. Unless [showHidden], a folder is left out when it or a parent is hidden (its name starts
 * with a dot) or holds a .nomedia file. Known .nomedia states are read from [folderNoMediaStatuses];
 * each state found on disk is handed to [recordNoMediaStatus].
 */
fun String.isFolderVisible(
    excludedPaths: Set<String>,
    includedPaths: Set<String>,
    showHidden: Boolean,
    folderNoMediaStatuses: HashMap<String, Boolean>,
    noMediaFolders: ArrayList<String>,
    recordNoMediaStatus: (String, Boolean) -> Unit
): Boolean {
    if (isIncludedIn(includedPaths)) return true
    if (isIncludedIn(excludedPaths)) return false
    if (showHidden) return true
    var folder: File? = File(this)
    while (folder != null && folder.path != "/") {
        if (folder.name.startsWith(".")) return false
        val path = folder.path
        val hasNoMedia = folderNoMediaStatuses[path]
            ?: (path in noMediaFolders || File(folder, ".nomedia").exists()).also { recordNoMediaStatus(path, it) }
        if (hasNoMedia) return false
        folder = folder.parentFile
    }
    return true
}

/** The same folder written with another letter case or a trailing slash gives the same key. */
fun String.distinctKey() = trimEnd('/').lowercase()
