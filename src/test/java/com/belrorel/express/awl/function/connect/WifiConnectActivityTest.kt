package com.belrorel.express.awl.function.connect

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.netcheck.WifiEvaluateActivity
import com.belrorel.express.awl.function.wifi.detail.WifiInfoActivity
import dialog.ActionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import testing.AppDriver

/** The WiFi manager from home's WiFi button, with the networks and the link set on the phone's WiFi. */
@RunWith(RobolectricTestRunner::class)
class WifiConnectActivityTest {

    private val app = AppDriver.app
    private val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val home = ShadowScanResult.newInstance("Home", "00:00:00:00:00:01", "[WPA2-PSK-CCMP]", -45, 2412)
    private val cafe = ShadowScanResult.newInstance("Cafe", "00:00:00:00:00:02", "[ESS]", -80, 2412)

    /** The phone is on WiFi network [ssid] and sees [nearby]. */
    private fun onWifi(ssid: String, vararg nearby: ScanResult) {
        shadowOf(wifiManager).setScanResults(nearby.toList())
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setSSID(ssid)
            shadowOf(this).setSupplicantState(SupplicantState.COMPLETED)
        })
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(connected)
    }

    private val connected = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
    )

    /** Home's WiFi button, location allowed before, and the scan's time. */
    private fun openList(): WifiConnectActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppDriver.startToHome().binding.wifiManageButton.performClick()
        return AppDriver.next(WifiConnectActivity::class.java).also { AppDriver.idle(4) }
    }

    private fun rows(list: WifiConnectActivity) = list.findViewById<RecyclerView>(R.id.recycler_view)!!.children.toList()

    private fun tap(list: WifiConnectActivity, name: String) {
        rows(list).first { name in AppDriver.texts(it) }.performClick()
        AppDriver.idle()
    }

    @Test
    fun wifiButtonAsksForLocationThenListsTheNetworksWithTheirSignal() {
        onWifi("Home", home, cafe)
        val main = AppDriver.startToHome()
        main.binding.wifiManageButton.performClick()
        AppDriver.idle()
        (AppDriver.dialog(main, "action_dialog") as ActionDialog).viewBinding().b.performClick()
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val list = AppDriver.next(WifiConnectActivity::class.java)
        AppDriver.idle(4)

        assertEquals(listOf(listOf("Home", "已连接", "安全检测"), listOf("Cafe")), rows(list).map { AppDriver.texts(it) })
        val signals = rows(list).map { shadowOf((it.findViewById<ImageView>(R.id.iv_signal)!!).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.ic_signal_strong, R.drawable.ic_signal_strong), signals)
    }

    @Test
    fun anEmptyScanShowsTheEmptyPage() {
        onWifi("Home")
        val list = openList()
        assertTrue(list.supportFragmentManager.fragments.single() is WifiListEmptyFragment)
        assertTrue("附近没有发现可用的WiFi" in AppDriver.texts(list))
    }

    @Test
    fun tappingAnOpenNetworkConnectsToIt() {
        onWifi("Home", home, cafe)
        tap(openList(), "Cafe")
        val info = AppDriver.next(WifiInfoActivity::class.java)
        info.binding.btnConfirm.performClick()

        val config = wifiManager.configuredNetworks.single()
        assertEquals("\"Cafe\"", config.SSID)
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE))
        assertEquals(config.networkId, shadowOf(wifiManager).lastEnabledNetwork.first)

        // The phone joins it: the page says so and closes.
        onWifi("Cafe", home, cafe)
        app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected))
        AppDriver.idle()
        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        assertTrue(info.isFinishing)
    }

    @Test
    fun aSecuredNetworkConnectsWithItsPasswordAndARefusedOneIsShown() {
        onWifi("Cafe", home, cafe)
        tap(openList(), "Home")
        val info = AppDriver.next(WifiInfoActivity::class.java)
        val password = info.binding.wpvPassword
        assertTrue(password.isShown)

        password.getEditText().setText("short")
        info.binding.btnConfirm.performClick()
        AppDriver.idle()
        assertEquals("密码最少8位", ShadowToast.getTextOfLatestToast())
        assertTrue(wifiManager.configuredNetworks.isEmpty())

        password.getEditText().setText("secret123")
        info.binding.btnConfirm.performClick()
        val config = wifiManager.configuredNetworks.single()
        assertEquals("\"Home\"" to "\"secret123\"", config.SSID to config.preSharedKey)
        assertEquals(config.networkId, shadowOf(wifiManager).lastEnabledNetwork.first)

        // The access point refuses the password: the page says so and keeps it for another try.
        app.sendBroadcast(Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
            .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING))
        AppDriver.idle()
        assertTrue("密码错误" in AppDriver.texts(info))
        assertEquals("secret123", password.getText())
        assertTrue(info.binding.btnConfirm.isEnabled)
    }

    @Test
    fun tappingTheConnectedNetworkOpensTheEvaluation() {
        onWifi("Home", home, cafe)
        tap(openList(), "Home")
        assertEquals(WifiEvaluateActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
