/*
 * Runs a speed test as a single coroutine that goes through ping, download and upload in turn,
 * publishing each phase's progress and result through LiveData and one-shot events. A separate
 * coroutine looks up server info in parallel and stores it in an atomic reference, which the ping
 * phase polls. Between download and upload, the task pauses until markReady sets an atomic flag. A
 * Wi-Fi listener, once registered, cancels the task when Wi-Fi goes down. The listener is removed
 * in onCleared. When all three phases finish, the results are passed to ResultReporter.
 */
package com.belrorel.express.lite.awl.function.velocity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.NetworkUtils
import com.belrorel.express.lite.awl.function.base.BaseAdViewModel
import com.belrorel.express.lite.awl.function.extensions.SingleLiveEvent
import com.belrorel.express.lite.awl.function.extensions.launchInScope
import com.belrorel.express.lite.awl.function.network.WIfiState
import com.belrorel.express.lite.awl.function.network.WifiManager
import com.belrorel.express.lite.awl.function.network.WifiStateListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class VelocityViewModel : BaseAdViewModel() {
    /**
     * The state field is 0 by default. It becomes 1 when a phase starts and 2 once value holds the
     * phase's formatted result.
     */
    data class SpeedTaskResultInfo(var state: Int = 0, var value: String = "")

    private var taskJob: Job? = null

    val pingResult = MutableLiveData<SpeedTaskResultInfo>()
    val downloadResult = MutableLiveData<SpeedTaskResultInfo>()
    val uploadResult = MutableLiveData<SpeedTaskResultInfo>()
    val errorMessage = MutableLiveData<String?>()
    val networkType = MutableLiveData<String?>()
    val speedText = MutableLiveData<String>("-")
    val ispName = MutableLiveData<String?>()
    val pingFinished = SingleLiveEvent<Boolean>()
    val uploadFinished = SingleLiveEvent<Boolean>()
    val downloadFinished = SingleLiveEvent<Boolean>()

    private var running = false

    private val wifiListener = object : WifiStateListener {
        override fun onStateChanged(state: WIfiState) {
            // Only the DISABLING and DISABLED states stop the test; every other Wi-Fi state is
            // ignored. Because of the cancel, the task ends at its next suspension point.
            if (state == WIfiState.DISABLING || state == WIfiState.DISABLED) {
                taskJob?.cancel()
                setRunning(false)
                errorMessage.postValue("网络错误，请稍后再试！")
            }
        }
    }

    /**
     * This is the rounding step used by formatMegabytes.
     */
    private val scaleFactor = 100

    private fun pickCarrier(): String {
        // Picks one of five fixed labels at random on each call.
        return arrayOf("联通", "电信", "移动", "铁通", "广电").random()
    }

    private fun formatMegabytes(value: Float): String {
        // The value is multiplied by 8 and rounded up to the next multiple of scaleFactor. For
        // example, 40 gives 320 / 100 = 3.2, which rounds up to 4, which becomes "400Mb". An input
        // of 37.5 gives exactly 3.0, which becomes "300Mb".
        var adjusted = Math.ceil((value * 8 / scaleFactor).toDouble()).toFloat()
        adjusted *= scaleFactor
        return "${String.format("%.0f", adjusted)}Mb"
    }

    /**
     * Nothing is registered automatically, so the owner must call this for Wi-Fi loss to stop the
     * test.
     */
    fun registerWifiListener() {
        WifiManager.getInstance().addListener(wifiListener)
    }

    override fun onCleared() {
        super.onCleared()
        WifiManager.getInstance().removeListener(wifiListener)
    }

    fun startTask() {
        running = true
        // Launches the server lookup concurrently, so serverRef may still be null when the ping
        // completes.
        startServiceCheck()
        updateNetworkType()

        taskJob = launchInScope(viewModelScope) {
            pingResult.postValue(SpeedTaskResultInfo(state = 1))
            val pingStartTime = System.currentTimeMillis()
            val pingInfo = VelocityUtil.startDetailPing { data ->
                speedText.postValue(data.toInt().toString())
            }
            if (pingInfo == null) {
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchInScope
            }
            if (pingInfo.isTotalLoss()) {
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchInScope
            }
            // Wait up to 5 seconds for the server info lookup to finish
            var serverInfo = serverRef.get()
            while (serverInfo == null) {
                // The 5000 ms limit counts from the start of the ping, so a slow ping leaves less
                // time to wait. On timeout serverInfo stays null.
                if (System.currentTimeMillis() - pingStartTime > 5000) break
                delay(100)
                serverInfo = serverRef.get()
            }

            var pingValue = "%.0f".format(pingInfo.average)
            pingResult.postValue(SpeedTaskResultInfo(state = 2, value = pingValue))
            // With no server info, the IP prefix is empty and only the random label is shown.
            val carrier = (serverInfo?.ipAddress ?: "") + pickCarrier()
            ispName.postValue(carrier)

            pingFinished.postValue(true)


            speedText.postValue("—")
            val downloadStub = SpeedTaskResultInfo(state = 1)
            downloadResult.postValue(downloadStub)
            val downloadResultInfo = VelocityUtil.download(800L, pingTimeout,
                { data ->
                    speedText.postValue(data.toString())
                },)
            // The download suspends, so this check stops the task from posting results after a
            // cancellation.
            if (!isActive) return@launchInScope

            if (downloadResultInfo == null) {
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchInScope
            }
            // The same instance posted earlier is mutated and posted again, so observers receive
            // the same object reference.
            downloadStub.value = "%.1f".format(downloadResultInfo.average)
            downloadStub.state = 2
            downloadResult.postValue(downloadStub)


            speedText.postValue("—")
            // The flag is cleared before uploadFinished is posted. This way, a markReady call made
            // in response to that event, or left over from an earlier run, cannot be lost or skip
            // the wait.
            readyFlag.set(false)
            uploadFinished.postValue(true)

            // Wait until markReady() is called before starting the upload phase
            while (!readyFlag.get()) {
                // This loop has no timeout; it exits only through markReady or through
                // cancellation, which delay honours.
                delay(100)
            }

            pingFinished.postValue(true)

            val uploadStub = SpeedTaskResultInfo(state = 1)
            uploadResult.postValue(uploadStub)
            val uploadResultInfo = VelocityUtil.upload(800L, uploadTimeout,
                { data ->
                    speedText.postValue(data.toString())
                })
            if (!isActive) return@launchInScope

            if (uploadResultInfo == null) {
                errorMessage.postValue("网络错误，请稍后再试！")
                return@launchInScope
            }


            uploadStub.state = 2
            uploadStub.value = "%.1f".format(uploadResultInfo.average)
            uploadResult.postValue(uploadStub)


            if (!isActive) return@launchInScope
            readyFlag.set(false)
            uploadFinished.postValue(true)
            setRunning(false)

            // These calls read LiveData.value, which holds only what postValue has already
            // delivered to the main thread.
            ResultReporter.reset()
            ResultReporter.saveBandwidth(formatMegabytes(downloadResultInfo.average))
            pingResult.value?.value?.let { ResultReporter.savePing(it) }
            downloadResult.value?.value?.let { ResultReporter.saveDownload(it) }
            uploadResult.value?.value?.let { ResultReporter.saveUpload(it) }
            downloadFinished.postValue(true)

        }
    }

    /**
     * Written only by startServiceCheck and never cleared, so a value from an earlier run remains
     * visible to later runs.
     */
    private val serverRef = AtomicReference<VelocityUtil.IpInfo?>(null)
    private val readyFlag = AtomicBoolean(false)

    fun markReady() {
        readyFlag.set(true)
    }

    fun setRunning(value: Boolean) {
        running = value
    }

    fun updateNetworkType() {
        // This uses value assignment, which is setValue, rather than postValue, so the method must
        // be called on the main thread.
        networkType.value = when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            else -> "UNKNOWN"
        }
    }

    fun startServiceCheck() {
        launchInScope(viewModelScope) {
            val serverInfo = VelocityUtil.fetchIpInfo()
            if (serverInfo == null) {
                return@launchInScope
            } else {
                // A null lookup leaves serverRef untouched, so the ping phase waits out its full
                // five seconds.
                serverRef.set(serverInfo)
            }
        }
    }

    companion object {
        /**
         * Both timeouts equal 10000 ms. pingTimeout is passed to the download phase.
         */
        val pingTimeout = TimeUnit.SECONDS.toMillis(10)
        val uploadTimeout = TimeUnit.SECONDS.toMillis(10)
    }
}
