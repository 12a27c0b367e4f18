// Stand-in for the matrix SDK's device and screen helpers, answered from the Android APIs.
package com.zenralix.matrix

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.MediaDrm
import android.provider.Settings
import android.view.View
import java.util.UUID

object SystemInfo {

    private val WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

    /** [dp] in pixels. */
    @JvmStatic
    fun a(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Adds the status bar height to the top padding of [view], which is drawn under the status bar. */
    @JvmStatic
    fun b(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + o(view.context), view.paddingRight, view.paddingBottom)
    }

    /** The Android ID. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun e(context: Context): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** The Widevine device id in hex, or null where the device has no Widevine DRM. */
    @JvmStatic
    fun i(): String? = try {
        val drm = MediaDrm(WIDEVINE)
        try {
            drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID).joinToString("") { "%02x".format(it) }
        } finally {
            drm.close()
        }
    } catch (e: Exception) {
        null
    }

    /** The OAID; it comes from the phone maker's identifier service, which this SDK stand-in does not reach. */
    @JvmStatic
    fun k(context: Context): String? = null

    /** The screen height in pixels. */
    @JvmStatic
    fun m(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** The screen width in pixels. */
    @JvmStatic
    fun n(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The status bar height in pixels. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun o(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Whether [activity] is still alive: neither finishing nor destroyed. */
    @JvmStatic
    fun t(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * Lays [activity] out under a transparent status bar, with dark status bar icons when
     * [darkIcons] is set.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun u(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}
