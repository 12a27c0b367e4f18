package store

import wifi.Wifi

/**
 * Holds the network that the detail page works on; the page reads it here in place of Intent
 * extras.
 */
class WifiStore {
    private var wifi: Wifi? = null

    fun wifi(): Wifi? = wifi

    fun setWifi(wifi: Wifi?) {
        this.wifi = wifi
    }

    companion object {
        private val store = WifiStore()

        fun current(): WifiStore? = store
    }
}
