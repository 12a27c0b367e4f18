package wificore

import android.net.wifi.WifiManager
import wifimanager.SignalUtils

object WifiUtils {

    /** The word for a strength in dBm, by the same bars as the list's signal icons. */
    fun levelDescription(rssi: Int): String = when (SignalUtils.getSignalLevel(rssi)) {
        4 -> "强"
        3 -> "中"
        else -> "弱"
    }

    /** Keeps the configured network of [ssid] (quoted, as WifiConfiguration holds it), password included. */
    @Suppress("DEPRECATION")
    fun saveWifiPassword(wifiManager: WifiManager, ssid: String) {
        if (wifiManager.configuredNetworks.orEmpty().any { it.SSID == ssid }) {
            wifiManager.saveConfiguration()
        }
    }
}
