package com.belrorel.express.awl.function.connect

import app.App
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import wifi.WifiItem
import wifi.WifiScanner

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WifiConnectViewModelTest {

    @Test
    fun ipAddressIsWrittenFirstOctetFirst() {
        // The view model reads the process-wide scanner, so the info goes to its WifiManager.
        val wifiManager = WifiScanner.instance.getWifiManager()
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            shadowOf(this).setInetAddress(InetAddress.getByName("192.168.1.23"))
        })
        val item = WifiItem()
        WifiConnectViewModel().fillConnectionInfo(item)
        assertEquals("192.168.1.23", item.ipAddress)
    }
}
