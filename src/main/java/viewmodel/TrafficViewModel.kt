package viewmodel

import android.app.AppOpsManager
import android.content.Context
import android.net.TrafficStats
import android.os.Process
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.App
import app.traffic.TrafficData
import com.belrorel.express.awl.function.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The traffic monitor's measuring, from the platform's traffic counters ([TrafficStats]). Each
 * second of monitoring, the bytes moved over cellular and over all networks since the previous
 * reading give the current speeds, WiFi being all traffic less cellular; the highest speeds seen
 * are the peaks.
 */
class TrafficViewModel : BaseViewModel() {

    private val resultLiveData = MutableLiveData<Int>()
    private var monitor: Job? = null

    private var lastTime = 0L
    private var lastMobileBytes = 0L
    private var lastTotalBytes = 0L
    private var readings = 0

    private var cellularNow = 0L
    private var cellularPeak = 0L
    private var wifiNow = 0L
    private var wifiPeak = 0L

    /** Emits [TrafficStats.UNSUPPORTED] when the phone keeps no traffic counters to measure. */
    fun resultLiveData(): LiveData<Int> = resultLiveData

    /** Whether the user has given the app usage access. */
    fun hasUsagePermission(): Boolean {
        val context = App.app
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /** Takes the first reading of the counters, from which the monitoring measures. */
    fun loadData() {
        if (TrafficStats.getTotalRxBytes() == TrafficStats.UNSUPPORTED.toLong()) {
            resultLiveData.value = TrafficStats.UNSUPPORTED
            return
        }
        lastTime = SystemClock.elapsedRealtime()
        lastMobileBytes = mobileBytes()
        lastTotalBytes = totalBytes()
    }

    /** Reads the counters every second until the view model is cleared. */
    fun startMonitor() {
        if (monitor != null) return
        monitor = viewModelScope.launch {
            while (true) {
                delay(1000)
                measure()
            }
        }
    }

    /** The speeds measured so far; null before the first second of monitoring has passed. */
    fun trafficInfo(): TrafficData? {
        if (readings == 0) return null
        return TrafficData(cellularNow, cellularPeak, wifiNow, wifiPeak)
    }

    private fun measure() {
        val time = SystemClock.elapsedRealtime()
        val mobile = mobileBytes()
        val total = totalBytes()
        val elapsed = time - lastTime
        if (elapsed > 0) {
            val mobileDelta = (mobile - lastMobileBytes).coerceAtLeast(0L)
            val wifiDelta = (total - lastTotalBytes - mobileDelta).coerceAtLeast(0L)
            cellularNow = mobileDelta * 1000 / elapsed
            wifiNow = wifiDelta * 1000 / elapsed
            cellularPeak = maxOf(cellularPeak, cellularNow)
            wifiPeak = maxOf(wifiPeak, wifiNow)
            readings++
        }
        lastTime = time
        lastMobileBytes = mobile
        lastTotalBytes = total
    }

    private fun mobileBytes(): Long =
        TrafficStats.getMobileRxBytes().coerceAtLeast(0L) + TrafficStats.getMobileTxBytes().coerceAtLeast(0L)

    private fun totalBytes(): Long =
        TrafficStats.getTotalRxBytes().coerceAtLeast(0L) + TrafficStats.getTotalTxBytes().coerceAtLeast(0L)
}
