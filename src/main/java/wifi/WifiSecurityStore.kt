package wifi

/**
 * The Wi-Fi that the security check is about: the network the phone is connected to.
 */
class WifiSecurityStore private constructor() {

    /** Null until the Wi-Fi layer has started or while no network is connected. */
    val currentWifi: WifiItem?
        get() = WifiScanner.service()?.connectedWifi()

    companion object {
        private val store = WifiSecurityStore()

        fun get(): WifiSecurityStore? = store
    }
}
