package model

import android.graphics.drawable.Drawable

/** An installer file found on the device, with what its archive tells of the app inside. */
data class ApkFileInfo(
    val appIcon: Drawable,
    val path: String,
    val appName: String,
    val versionCode: Int,
    val versionName: String?,
    val size: Long,
    val time: Long,
    val packageName: String,
    var isChecked: Boolean,
    var isExpanded: Boolean,
    val isInstalled: Boolean
)
