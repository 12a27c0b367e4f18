/*
 * Exposes Wi-Fi scan results, connection state and the current connected network as LiveData for
 * screens, fed by a WifiScanner. setScanner registers the view model as wifi, state and connection
 * listener on the scanner and then pulls a snapshot through refreshState; onCleared removes the
 * same three listeners. After that, scanner callbacks overwrite the list, state, connected flag
 * and connected network, while scan status and found count change only through the public actions.
 */
package com.belrorel.express.awl.function.connect

import wifi.WifiItem
import wifi.WifiScanner
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import wifi.Wifi
import wifiapi.WifiConnectionListener
import wifiapi.WifiListener
import com.belrorel.express.awl.function.network.WifiStateListener
import com.belrorel.express.awl.function.network.WIfiState as State
import com.belrorel.express.awl.function.base.BaseViewModel

class WifiConnectViewModel:BaseViewModel(),WifiListener,WifiStateListener,WifiConnectionListener {
    companion object{
    }
    private var scanner: WifiScanner? = null
    /**
     * Passing null registers nothing but still runs refreshState, which then reports DISABLED and
     * a null list.
     */
    fun setScanner(value: WifiScanner?) {
            scanner = value
            scanner?.let {
                it.addWifiListener(this)
                    }
            scanner?.addStateListener(this)
            scanner?.addConnectionListener(this)
            refreshState()
        }
    private var wifiListLiveData= MutableLiveData<List<Wifi>>()
    private var connectedLiveData= MutableLiveData<Boolean>()
    private var stateLiveData= MutableLiveData<State>()
    private var connectedWifiLiveData= MutableLiveData<Wifi>()

    // ========================================
    // Getters for UI Observers
    // ========================================
    private var scanStatusLiveData= MutableLiveData(0)
    private var wifiCountLiveData= MutableLiveData(0)
    /**
     * Read-only views of the backing holders, so observers can watch updates but cannot write
     * them.
     */
    val scanStatus: LiveData<Int> get() = scanStatusLiveData
    val wifiCount: LiveData<Int> get() = wifiCountLiveData
    val wifiList: LiveData<List<Wifi>> get() = wifiListLiveData

    // The forms that the detail page (WifiInfoActivity) calls.
    fun attach(service: WifiScanner?) = setScanner(service)
    fun wifiService(): WifiScanner? = scanner
    fun wifiList(): LiveData<List<Wifi>> = wifiListLiveData

    // ========================================
    // Public Actions
    // ========================================

    /**
     * 开始扫描
     */
    fun startScan() {
        scanStatusLiveData.postValue( 1)
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        scanStatusLiveData.postValue(2)
    }

    /**
     * 发现新的 Wifi
     */
    fun incrementCount() {
        // postValue may be called from any thread; the new count is the last set value plus one,
        // starting from 0 when unset.
        val current = wifiCountLiveData.value ?: 0
        wifiCountLiveData.postValue(current + 1)
    }

    /**
     * The flag is handled as connectedness: true gives CONNECTED, while false gives UNCONNECTED
     * only if the scanner reports Wi-Fi enabled, and otherwise the state keeps its previous value.
     * Uses setValue, so it must run on the main thread.
     */
    override fun onWifiEnabledChanged(connected: Boolean) {
        connectedLiveData.value=connected
        if(connected){
            stateLiveData.value=State.CONNECTED
        }else if(scanner?.isWifiEnabled()?:false){
            stateLiveData.value=State.UNCONNECTED
        }

    }

    fun fillConnectionInfo(wifiItem: WifiItem){
        val wifiService = WifiScanner.instance
        val wifiInfo = wifiService?.getWifiManager()?.connectionInfo
        if (wifiInfo != null) {
            wifiItem.setSsid(wifiInfo.ssid)
            wifiItem.setConnected(true)
            val ip = wifiInfo.ipAddress
            // The int holds the address lowest byte first, so 0x0100A8C0 prints as 192.168.0.1.
            val ipString = String.format(
                "%d.%d.%d.%d",
                ip and 0xff,
                ip shr 8 and 0xff,
                ip shr 16 and 0xff,
                ip shr 24 and 0xff
            )
            wifiItem.setIpAddress(ipString)
        }
    }
    /**
     * A null list is ignored. Only the first entry with isConnected set is filled in through
     * fillConnectionInfo and published as the connected network, and then the whole list is
     * published as received.
     */
    override fun onScanResults(list: MutableList<Wifi>?) {

        list?.let {
            for (wifi in it) {
                if (wifi != null && wifi.isConnected) {
                    val wifiItem = wifi as WifiItem?
                    fillConnectionInfo(wifiItem!!)
                    connectedWifiLiveData.value = wifiItem
                    break
                }
            }
            wifiListLiveData.value = it
        }

    }

    override fun onCleared() {
        scanner?.removeWifiListener(this)
        scanner?.removeStateListener(this)
        scanner?.removeConnectionListener(this)

    }




    /**
     * Requests a fresh scan, then at once publishes the enabled state and whatever results the
     * scanner already holds, so the list may come from before the requested scan.
     */
    fun refreshState() {
        scanner?.let {
            it.requestScan()
        }
        stateLiveData.value = if(scanner?.isWifiEnabled()==true) State.ENABLED else State.DISABLED
        " wifi size:${scanner?.getScanResults()?.size}"
        wifiListLiveData.value = scanner?.getScanResults()
        val wifiService = WifiScanner.instance
        val wifiManager = wifiService?.getWifiManager()
        val wifiInfo = wifiManager?.getConnectionInfo()
        // Any supplicant state other than DISCONNECTED, including in-progress ones, counts as
        // connected here, and the status text is cleared.
        if (wifiInfo != null && wifiInfo.supplicantState != android.net.wifi.SupplicantState.DISCONNECTED) {
            val wifiItem = WifiItem()
            wifiItem.setSsid(wifiInfo.ssid)
            wifiItem.setConnected(true)
            val ip = wifiInfo.getIpAddress()
            val ipString = String.format(
                "%d.%d.%d.%d",
                ip and 255,
                ip shr 8 and 255,
                ip shr 16 and 255,
                ip shr 24 and 255
            )
            wifiItem.setIpAddress(ipString)
            wifiItem.setStatusText("")
            connectedWifiLiveData.value = wifiItem
        }
        try {
            // With a null scanner the cast to ConnectivityManager throws, and that or any other
            // failure here is swallowed, leaving the state set above; a connected network upgrades
            // it to CONNECTED.
            val connectivityManager = (scanner?.getContext()?.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager
            val wifiNetwork = connectivityManager.getNetworkInfo(1)
            if (wifiNetwork != null && wifiNetwork.isConnected()) {
                connectedLiveData.value = true
                stateLiveData.value = State.CONNECTED
            }
        } catch (e: Exception) {
        }
    }


    /**
     * A state from the scanner replaces whatever refreshState or onWifiEnabledChanged set last.
     */
    override fun onStateChanged(state: State) {
        stateLiveData.value=state
    }


}
