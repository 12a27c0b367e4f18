package com.belrorel.express.awl.function.radiation

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import com.belrorel.express.awl.function.result.ResultActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class RadiationActivityTest {

    @Test
    fun homeFunctionFiveCountsThreeOrFourSignalsPerScannedNetwork() {
        val main = AppDriver.startToHome()
        val app = AppDriver.app
        // The gate: WiFi connected and location granted; ten networks in the scan.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(WifiManager::class.java))
            .setScanResults((1..10).map { ScanResult().apply { SSID = "net$it"; BSSID = "02:00:00:00:00:%02x".format(it) } })
        AppDriver.play()
        AppDriver.tapHomeFunction(main, "5")
        val radiation = AppDriver.next(RadiationActivity::class.java)

        AppDriver.play(9.5)
        assertFalse(radiation.isFinishing)
        AppDriver.play(1.0)
        val texts = AppDriver.texts(AppDriver.next(ResultActivity::class.java))
        val (index, count) = texts.firstNotNullOf { Regex("辐射指数:(\\d+)").find(it) }.groupValues[1].toInt() to
            texts.firstNotNullOf { Regex("共检测到(\\d+)个辐射信号，辐射很弱").find(it) }.groupValues[1].toInt()
        assertTrue(texts.toString(), count in 30..40 && index in 30..39)
    }
}
