package wifi

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult

@RunWith(RobolectricTestRunner::class)
class WifiScannerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val scanner = WifiScanner(context, null)

    private fun scan(vararg results: Pair<String, String>) {
        shadowOf(wifiManager).setScanResults(results.mapIndexed { i, (ssid, caps) ->
            ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0$i", caps, -40 - 20 * i, 2412)
        })
    }

    @Test
    fun scanResultsAreListedWithTheirSignal() {
        scan("Home" to "[WPA2-PSK-CCMP]", "Cafe" to "[ESS]")
        val list = scanner.getScanResults()
        assertEquals(listOf("\"Home\"" to -40, "\"Cafe\"" to -60), list.map { it.name() to it.level() })
        assertEquals(listOf(true, false), list.map { it.needsPassword() })
    }

    @Test
    fun connectsToAnOpenNetwork() {
        scan("Cafe" to "[ESS]")
        scanner.connectWithoutPassword(scanner.getScanResults()[0])
        val config = wifiManager.configuredNetworks.single()
        assertEquals("\"Cafe\"", config.SSID)
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE))
        assertEquals(config.networkId to true, shadowOf(wifiManager).lastEnabledNetwork.let { it.first to it.second })
    }

    @Test
    fun connectsToASecuredNetworkWithItsPassword() {
        scan("Home" to "[WPA2-PSK-CCMP]")
        scanner.connectWithPassword(scanner.getScanResults()[0], "secret123")
        val config = wifiManager.configuredNetworks.single()
        assertEquals("\"Home\"", config.SSID)
        assertEquals("\"secret123\"", config.preSharedKey)
        assertEquals(config.networkId to true, shadowOf(wifiManager).lastEnabledNetwork.let { it.first to it.second })
        assertTrue(scanner.getScanResults()[0].isSaved())
    }
}
