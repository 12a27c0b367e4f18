package com.belrorel.express.awl.function.utils

import android.content.Context

/**
 * What a WiFi scan needs: the location permission and the location switch, both read through
 * [LocationHelper].
 */
object WifiUtils {

    /** The scan results can be read only with the location permission and location on. */
    fun isWifiScanAvailable(context: Context): Boolean = LocationHelper.canAccessLocation(context)

    fun isLocationPermissionGranted(context: Context): Boolean = LocationHelper.hasFineLocationPermission(context)

    fun isLocationServiceEnabled(context: Context): Boolean = LocationHelper.isLocationEnabled(context)
}
