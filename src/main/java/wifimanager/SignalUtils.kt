package wifimanager

import android.net.wifi.WifiManager

object SignalUtils {

    /** The signal bars, 0 to 4, of a strength in dBm. */
    @Suppress("DEPRECATION")
    fun getSignalLevel(rssi: Int): Int = WifiManager.calculateSignalLevel(rssi, 5)
}
