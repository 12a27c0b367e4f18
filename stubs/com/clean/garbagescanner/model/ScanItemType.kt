// Stand-in for the garbage scanner library: the kinds of junk the scanner finds.
package com.clean.garbagescanner.model

enum class ScanItemType {
    /** Contents of an app's cache folder on shared storage (Android/data/<package>/cache). */
    CACHE_GARBAGE,

    /** Folders that ad SDKs leave on shared storage. */
    AD_GARBAGE,

    /** Installer files (.apk) left on shared storage. */
    APK_GARBAGE,

    /** Log files (.log). */
    LOG_GARBAGE,

    /** Temporary files (.tmp, .temp). */
    TEMP_GARBAGE,

    /** Folders with nothing in them. */
    EMPTY_FOLDER
}
