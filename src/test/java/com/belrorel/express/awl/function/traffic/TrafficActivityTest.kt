package com.belrorel.express.awl.function.traffic

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTrafficStats
import testing.AppDriver

/** Home function "6": the usage-access gate, then the speeds measured from the traffic counters. */
@RunWith(RobolectricTestRunner::class)
class TrafficActivityTest {

    private val app = AppDriver.app

    private fun usageAccess(mode: Int) {
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)
    }

    /** The phone's counters since boot: all bytes received and those over the mobile network. */
    private fun counters(total: Int, mobile: Int) {
        ShadowTrafficStats.setTotalRxBytes(total)
        ShadowTrafficStats.setTotalTxBytes(0)
        ShadowTrafficStats.setMobileRxBytes(mobile)
        ShadowTrafficStats.setMobileTxBytes(0)
    }

    private fun openTraffic(): TrafficActivity {
        AppDriver.tapHomeFunction(AppDriver.startToHome(), "6")
        return AppDriver.next(TrafficActivity::class.java)
    }

    @Test
    fun withoutUsageAccessTheDialogOpensTheUsageAccessSettings() {
        usageAccess(AppOpsManager.MODE_DEFAULT)
        openTraffic()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.action_continue)!!.performClick()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Settings.ACTION_USAGE_ACCESS_SETTINGS })
        val guide = AppDriver.start(started.first { it.component?.className == UsageSettingActivity::class.java.name })
        AppDriver.idle(1)
        assertEquals(listOf("第1步：在列表中找到本应用"), AppDriver.texts(guide))
    }

    @Test
    fun withAccessTheResultShowsTheSpeedsMeasuredFromTheCounters() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        counters(total = 0, mobile = 0)
        openTraffic()
        // First second: 1 MB over mobile and 2 MB over WiFi; then nothing; in the last second
        // 512 KB over mobile and 1 MB over WiFi.
        counters(total = 3 shl 20, mobile = 1 shl 20)
        AppDriver.idle(3)
        counters(total = (9 shl 19), mobile = 3 shl 19)
        AppDriver.idle(2)

        val result = AppDriver.next(ResultActivity::class.java)
        AppDriver.idle()
        fun speeds() = listOf(R.id.primary_value, R.id.primary_unit, R.id.secondary_value, R.id.secondary_unit)
            .joinToString(" ") { result.findViewById<TextView>(it)!!.text }
        assertEquals("512.0 KB/s 1.0 MB/s", speeds())
        result.findViewById<View>(R.id.wifi_button)!!.performClick()
        assertEquals("1.0 MB/s 2.0 MB/s", speeds())
    }

    @Test
    fun withoutTrafficCountersThePageClosesWithNoResult() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val traffic = openTraffic()
        AppDriver.idle(5)
        assertTrue(traffic.isFinishing)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == ResultActivity::class.java.name })
    }
}
