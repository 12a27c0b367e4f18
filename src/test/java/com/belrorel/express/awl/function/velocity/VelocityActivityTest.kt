package com.belrorel.express.awl.function.velocity

import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName
import com.belrorel.express.awl.function.result.ResultActivity
import dialog.DefenceStopDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/**
 * Home function "4". Its ping runs /system/bin/ping, which this host lacks, so the task stops
 * after the ping phase as the code has it, and the screen's timeout takes over.
 */
@RunWith(RobolectricTestRunner::class)
class VelocityActivityTest {

    private fun timeoutDialog() = ShadowDialog.getLatestDialog() as? DefenceStopDialog

    @Test
    fun tapFourPingsThenTimesOutAndRetryRestartsTheTimeout() {
        val main = AppDriver.startToHome()
        AppDriver.tapHomeFunction(main, "4")
        val velocity = AppDriver.next(VelocityActivity::class.java)
        assertTrue(AppDriver.texts(velocity).contains("正在测试延迟"))

        // Retry 10 s in: the ping phase starts over and the 15 s count with it.
        AppDriver.idle(10)
        val firstPing = velocity.viewModel.pingResult.value
        velocity.binding.btnRetry.performClick()
        val start = System.currentTimeMillis()
        while (velocity.viewModel.pingResult.value === firstPing) {
            assertTrue("retry did not restart the ping", System.currentTimeMillis() - start < 5_000)
            Thread.sleep(10)
            AppDriver.idle()
        }
        AppDriver.idle(14)
        assertEquals(null, timeoutDialog())
        AppDriver.idle(1)
        val dialog = timeoutDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals(listOf("当前网络欠佳，请稍后重试", "确定"), AppDriver.texts(dialog.window!!.decorView))
        assertEquals("网络错误，请稍后再试！", velocity.viewModel.errorMessage.value)

        dialog.findViewById<View>(R.id.action_right)!!.performClick()
        assertTrue(velocity.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aClosedTestNoLongerHearsWifiGoOff() {
        AppDriver.startToHome()
        val screen = Robolectric.buildActivity(VelocityActivity::class.java).setup()
        val model = screen.get().viewModel
        val wifiOff = Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED)
        AppDriver.idleUntil { model.errorMessage.value != null }
        model.errorMessage.value = null
        AppDriver.app.sendBroadcast(wifiOff)
        AppDriver.idle()
        assertEquals("网络错误，请稍后再试！", model.errorMessage.value)

        screen.pause().stop().destroy()
        model.errorMessage.value = null
        AppDriver.app.sendBroadcast(wifiOff)
        AppDriver.idle()
        assertEquals(null, model.errorMessage.value)
    }

    @Test
    fun resultPageShowsTheKeptFigures() {
        VelocityPrefs.setDownloadSpeed("85.3")
        VelocityPrefs.setUploadSpeed("20.1")
        VelocityPrefs.setWifiPing("23")
        VelocityPrefs.setShake("抖动12ms")
        VelocityPrefs.setLostPackage("丢包1%")
        ResultActivity.start(AppDriver.app, NetworkVelocityResult(), AdsPageName.AdsPage.SPEED_TEST)
        val result = AppDriver.next(ResultActivity::class.java)
        AppDriver.idle()
        assertTrue(
            AppDriver.texts(result).toString(),
            AppDriver.texts(result).containsAll(listOf("网络测速", "85.3Mbps", "20.1Mbps", "延迟23ms", "抖动12ms", "丢包1%"))
        )
    }
}
