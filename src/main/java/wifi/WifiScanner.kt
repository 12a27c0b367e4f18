package wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.App
import com.belrorel.express.awl.function.network.WIfiState
import com.belrorel.express.awl.function.network.WifiManagerFactory
import com.belrorel.express.awl.function.network.WifiStateListener
import wifiapi.WifiConnectionListener
import wifiapi.WifiListener

/**
 * The app's Wi-Fi layer over [WifiManager]: builds the network list from the scan results, the
 * connection info and the configured networks, tells listeners of state, link and list changes,
 * and connects to open, password-protected and saved networks.
 */
@Suppress("DEPRECATION")
class WifiScanner(private val context: Context, wifiManager: WifiManager?) {

    private val wifiManager: WifiManager =
        wifiManager ?: context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private val wifiListeners = mutableListOf<WifiListener>()
    private val stateListeners = mutableListOf<WifiStateListener>()
    private val connectionListeners = mutableListOf<WifiConnectionListener>()

    /** The ssid of the last connect request, and the one the supplicant refused for its password. */
    private var connectingSsid: String? = null
    private var failedSsid: String? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> notifyState(
                    when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                        WifiManager.WIFI_STATE_ENABLING -> WIfiState.ENABLING
                        WifiManager.WIFI_STATE_ENABLED -> WIfiState.ENABLED
                        WifiManager.WIFI_STATE_DISABLING -> WIfiState.DISABLING
                        WifiManager.WIFI_STATE_DISABLED -> WIfiState.DISABLED
                        else -> WIfiState.UNKNOWN
                    }
                )
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val connected =
                        intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)?.isConnected == true
                    connectionListeners.toList().forEach { it.onWifiEnabledChanged(connected) }
                    notifyState(if (connected) WIfiState.CONNECTED else WIfiState.UNCONNECTED)
                    notifyScanResults()
                }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                    if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                        failedSsid = connectingSsid
                        notifyScanResults()
                    }
                }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> notifyScanResults()
            }
        }
    }

    fun getContext(): Context = context

    fun getWifiManager(): WifiManager = wifiManager

    fun wifi(): WifiManager = wifiManager

    fun isWifiEnabled(): Boolean = wifiManager.isWifiEnabled

    fun canConnect(): Boolean = isWifiEnabled()

    fun requestScan() {
        wifiManager.startScan()
    }

    /** Forgets the refused password of the last attempt and scans again. */
    fun reset() {
        failedSsid = null
        requestScan()
    }

    /**
     * One entry per ssid, the strongest access point first. The entry of the network the phone is
     * on carries its link state.
     */
    fun getScanResults(): MutableList<Wifi> {
        val info: WifiInfo? = wifiManager.connectionInfo
        val saved = wifiManager.configuredNetworks.orEmpty().map { it.SSID }
        return wifiManager.scanResults.orEmpty()
            .sortedByDescending { it.level }
            .distinctBy { it.SSID }
            .map { result ->
                val item = WifiItem(result.SSID.orEmpty(), result.level, security(result), "\"${result.SSID}\"" in saved)
                if (info != null && (info.bssid == result.BSSID || info.ssid == item.ssid())) {
                    item.setConnected(info.supplicantState == SupplicantState.COMPLETED)
                    item.setDetailedState(WifiInfo.getDetailedStateOf(info.supplicantState))
                    if (!item.isConnected && item.detailedState in CONNECTING_STATES) item.setStatusText("连接中")
                }
                if (item.ssid() == failedSsid) item.setErrorMessage("密码错误")
                item
            }.toMutableList<Wifi>()
    }

    /** The entry of the network the phone is connected to, if any. */
    fun connectedWifi(): WifiItem? = getScanResults().firstOrNull { it.isConnected } as WifiItem?

    fun connectWithoutPassword(wifi: Wifi) {
        connect(wifi, WifiConfiguration().apply {
            allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        })
    }

    fun connectWithPassword(wifi: Wifi, password: String) {
        connect(wifi, WifiConfiguration().apply {
            if (wifi.securityType() == WifiItem.SECURITY_WEP) {
                wepKeys[0] = "\"$password\""
                wepTxKeyIndex = 0
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
            } else {
                preSharedKey = "\"$password\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            }
        })
    }

    /** Connects with the configured network that the phone already holds for this ssid. */
    fun connectSaved(wifi: Wifi) {
        val config = wifiManager.configuredNetworks.orEmpty().firstOrNull { it.SSID == wifi.ssid() } ?: return
        startConnect(wifi, config.networkId)
    }

    /** Adds the network, or updates the one already configured for its ssid, and connects to it. */
    private fun connect(wifi: Wifi, config: WifiConfiguration) {
        config.SSID = wifi.ssid()
        val saved = wifiManager.configuredNetworks.orEmpty().firstOrNull { it.SSID == config.SSID }
        val networkId = if (saved != null) {
            config.networkId = saved.networkId
            wifiManager.updateNetwork(config)
        } else {
            wifiManager.addNetwork(config)
        }
        startConnect(wifi, networkId)
    }

    private fun startConnect(wifi: Wifi, networkId: Int) {
        connectingSsid = wifi.ssid()
        failedSsid = null
        wifiManager.enableNetwork(networkId, true)
    }

    fun addWifiListener(listener: WifiListener) {
        wifiListeners.add(listener)
    }

    fun removeWifiListener(listener: WifiListener) {
        wifiListeners.remove(listener)
    }

    fun addStateListener(listener: WifiStateListener) {
        stateListeners.add(listener)
    }

    fun addListener(listener: WifiStateListener) = addStateListener(listener)

    fun removeStateListener(listener: WifiStateListener) {
        stateListeners.remove(listener)
    }

    fun addConnectionListener(listener: WifiConnectionListener) {
        connectionListeners.add(listener)
    }

    fun removeConnectionListener(listener: WifiConnectionListener) {
        connectionListeners.remove(listener)
    }

    private fun notifyState(state: WIfiState) {
        stateListeners.toList().forEach { it.onStateChanged(state) }
    }

    private fun notifyScanResults() {
        val list = getScanResults()
        wifiListeners.toList().forEach { it.onScanResults(list) }
    }

    companion object {
        private val CONNECTING_STATES = setOf(
            NetworkInfo.DetailedState.CONNECTING,
            NetworkInfo.DetailedState.AUTHENTICATING,
            NetworkInfo.DetailedState.OBTAINING_IPADDR
        )

        private var current: WifiScanner? = null
        private var started = false

        /** The one scanner, on the context of the application that runs now. */
        val instance: WifiScanner
            get() = current?.takeIf { it.context === App.app }
                ?: WifiManagerFactory().also { current = it; started = false }

        /** Starts listening to the system's Wi-Fi broadcasts; later calls do nothing. */
        fun init(context: Context) {
            val scanner = instance
            if (started) return
            started = true
            context.applicationContext.registerReceiver(scanner.receiver, IntentFilter().apply {
                addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            })
        }

        /** [init], then a first scan. */
        fun start(context: Context) {
            init(context)
            instance.requestScan()
        }

        fun getInstance(context: Context): WifiScanner {
            init(context)
            return instance
        }

        /** The scanner once [init] has run, else null. */
        fun service(): WifiScanner? = instance.takeIf { started }

        private fun security(result: ScanResult): String {
            val capabilities = result.capabilities.orEmpty()
            return when {
                "WEP" in capabilities -> WifiItem.SECURITY_WEP
                "PSK" in capabilities || "SAE" in capabilities || "EAP" in capabilities -> WifiItem.SECURITY_WPA
                else -> WifiItem.SECURITY_NONE
            }
        }
    }
}
