// Stand-in for the matrix SDK's compliance settings: kept in a local preferences file; nothing is sent.
package com.zenralix.matrix

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's compliance switches. The user's consent is set by the app; the other values are the
 * ones the SDK's server would hand out, read from the file (none is set without the server).
 */
object c {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("matrix_settings", Context.MODE_PRIVATE)

    /** Records whether the user agreed to the privacy policy. */
    @JvmStatic
    fun m(context: Context, agreed: Boolean) {
        prefs(context).edit().putBoolean("privacy_agreed", agreed).apply()
    }

    /** Strict mode. */
    @JvmStatic
    fun g(context: Context): Boolean = prefs(context).getBoolean("strict_mode", false)

    /** Whether reading the Android ID is switched off. */
    @JvmStatic
    fun f(context: Context): Boolean = prefs(context).getBoolean("disable_android_id", false)

    /** The user dimension the server put this install in. */
    @JvmStatic
    fun d(context: Context): String? = prefs(context).getString("user_dimen", null)
}
