/*
 * Runs a network speed test in three phases (ping, download and upload) on a coroutine in the view
 * model scope, and reports progress through LiveData and single events for a UI to observe.
 * startTask starts an IP lookup alongside the test and records the network type. It then measures
 * ping, waits briefly for the lookup, measures download, and pauses until markUploadDone is called
 * before it measures upload. Each phase posts state 1 when it starts and state 2 with a formatted
 * average when it ends, while speedText carries live samples. A Wi-Fi disable event cancels the
 * job, and on success the results are stored through VelocityPrefs.
 */
package com.belrorel.express.awl.function.velocity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.belrorel.express.awl.function.base.BaseAdViewModel
import com.belrorel.express.awl.function.extensions.SingleLiveEvent
import com.belrorel.express.awl.function.extensions.launchOnDefault
import com.belrorel.express.awl.function.network.WIfiState
import wifi.WifiScanner as WifiManager
import com.belrorel.express.awl.function.network.WifiStateListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VelocityViewModel : BaseAdViewModel() {

    /**
     * Phase result posted to observers: state is 1 while a phase runs and 2 once value holds its
     * formatted average; 0 is only the default.
     */
    data class SpeedTaskResultInfo(
        var state: Int = 0,
        var value: String = ""
    )

    companion object {
        val PING_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
        val DATA_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }

    // LiveData models
    val pingResult = MutableLiveData<SpeedTaskResultInfo>()
    val downloadResult = MutableLiveData<SpeedTaskResultInfo>()
    val uploadResult = MutableLiveData<SpeedTaskResultInfo>()
    val errorMessage = MutableLiveData<String>()
    val networkTypeName = MutableLiveData<String>()
    val speedText = MutableLiveData("-")
    val carrierName = MutableLiveData<String>()

    // single events
    val pingFinished = SingleLiveEvent<Boolean>()
    val downloadFinished = SingleLiveEvent<Boolean>()
    val taskFinished = SingleLiveEvent<Boolean>()

    /**
     * Set true by startTask and false on each failure, on a Wi-Fi disable and on completion; it is
     * a plain field written from the background coroutine.
     */
    var running = false

    private var task: Job? = null

    /**
     * Active only after registerWifiListener and removed in onCleared; on disabling or disabled it
     * cancels the current job and posts the error message.
     */
    private val wifiStateListener = object : WifiStateListener {
        override fun onStateChanged(state: WIfiState) {
            if (state == WIfiState.DISABLING || state == WIfiState.DISABLED) {
                task?.cancel()
                running = false
                errorMessage.postValue("网络错误，请稍后再试！")
            }
        }
    }

    private val scale = 100

    /**
     * Filled by startServiceCheck from another coroutine and polled by the test job, hence the
     * atomic reference; it stays null if the lookup returns null.
     */
    private val serviceCheckResult = AtomicReference<VelocityUtil.IpInfo?>(null)
    /**
     * Gate between the download and upload phases: reset to false before downloadFinished is
     * posted, set by markUploadDone.
     */
    private val uploadDoneFlag = AtomicBoolean(false)

    fun startTask() {
        running = true

        startServiceCheck()
        updateNetworkType()

        task = launchOnDefault(viewModelScope) {
            // Ping phase
            pingResult.postValue(SpeedTaskResultInfo(1))
            // Taken before the ping, so the 5-second wait for IP info below also counts ping time:
            // a 3-second ping leaves at most about 2 seconds of waiting.
            val startTime = System.currentTimeMillis()
            val pingResult = VelocityUtil.startDetailPing { v ->
                speedText.postValue(v.toInt().toString())
            }

            // A null result and total packet loss both end the test with the error message, and no
            // later phase runs.
            if (pingResult == null) {
                running = false
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchOnDefault
            } else if (pingResult.isTotalLoss()) {
                running = false
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchOnDefault
            }

            // wait service check result
            var currentInfo: VelocityUtil.IpInfo?
            while (true) {
                currentInfo = serviceCheckResult.get()
                if (currentInfo != null || System.currentTimeMillis() - startTime > 5_000L) break
                delay(100)
            }
            this@VelocityViewModel.pingResult.postValue(
                SpeedTaskResultInfo(
                    2,
                    String.format("%.0f", pingResult.average)
                )
            )
            // If the lookup timed out, the province part is empty and only a randomly picked name
            // is shown.
            carrierName.postValue((currentInfo?.province ?: "") + randomCarrierName())
            pingFinished.postValue(true)

            speedText.postValue("—")
            // Download phase
            val downloadTask = SpeedTaskResultInfo(1)
            downloadResult.postValue(downloadTask)
            val download = VelocityUtil.measureDownload(800L, PING_TIMEOUT_MILLIS) { v ->
                speedText.postValue(v.toString())
            }

            // Stops without posting if the job was cancelled during the measurement, for example
            // by the Wi-Fi listener.
            if (!isActive) return@launchOnDefault

            if (download == null) {
                running = false
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchOnDefault
            }

            downloadTask.value = String.format("%.1f", download.average)
            downloadTask.state = 2
            downloadResult.postValue(downloadTask)

            speedText.postValue("—")
            uploadDoneFlag.set(false)
            downloadFinished.postValue(true)

            // Wait until markUploadDone() is called
            while (!uploadDoneFlag.get()) {
                delay(100)
            }

            pingFinished.postValue(true)

            // Upload phase
            val uploadTask = SpeedTaskResultInfo(1)
            uploadResult.postValue(uploadTask)
            val upload = VelocityUtil.measureUpload(800L, DATA_TIMEOUT_MILLIS) { v ->
                speedText.postValue(v.toString())
            }

            if (!isActive) return@launchOnDefault

            if (upload == null) {
                running = false
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchOnDefault
            }

            uploadTask.state = 2
            uploadTask.value = String.format("%.1f", upload.average)
            uploadResult.postValue(uploadTask)

            if (!isActive) return@launchOnDefault

            uploadDoneFlag.set(false)
            downloadFinished.postValue(true)

            running = false

            // Persists the test time, a bandwidth derived from the raw download average, and the
            // strings currently held by the three result LiveData.
            VelocityPrefs.saveTestTime()
            VelocityPrefs.setBandwidth(formatSpeedMbps(download.average))
            this@VelocityViewModel.pingResult.value?.let { VelocityPrefs.setWifiPing(it.value) }
            downloadResult.value?.let { VelocityPrefs.setDownloadSpeed(it.value) }
            uploadResult.value?.let { VelocityPrefs.setUploadSpeed(it.value) }

            // notify task finished
            taskFinished.postValue(true)
        }
    }

    /**
     * Multiplies by 8 and rounds up to a multiple of scale: 12.3 gives 98.4, ceil(0.984) is 1, so
     * "100Mb"; 30 gives 240, ceil(2.4) is 3, so "300Mb".
     */
    private fun formatSpeedMbps(value: Float): String {
        return (ceil(value * 8 / scale) * scale).let {
            String.format("%.0f", it) + "Mb"
        }
    }

    fun registerWifiListener() {
        WifiManager.instance.addListener(wifiStateListener)
    }

    override fun onCleared() {
        super.onCleared()
        WifiManager.instance.removeStateListener(wifiStateListener)
    }

    /**
     * Maps the utility's network type to a label, and any type not listed shows UNKNOWN. It uses
     * setValue, so it must run on the main thread.
     */
    fun updateNetworkType() {
        val type = when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            else -> "UNKNOWN"
        }
        networkTypeName.value = type
    }

    // lets the running task continue to the upload phase
    fun markUploadDone() {
        uploadDoneFlag.set(true)
    }

    /**
     * Fire-and-forget lookup whose result is read only by the wait loop in startTask.
     */
    fun startServiceCheck() {
        launchOnDefault(viewModelScope) {
            val result = VelocityUtil.fetchIpInfo() ?: return@launchOnDefault
            serviceCheckResult.set(result)
        }
    }

    /**
     * Returns one of five fixed names, chosen at random on each call without regard to the actual
     * network.
     */
    private fun randomCarrierName(): String {
        return arrayOf("联通", "电信", "移动", "铁通", "广电").random()
    }

}
