package wifi

import android.content.Context
import android.net.wifi.WifiManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult

/** The list's and the connect's rules that the WiFi screens rest on. */
@RunWith(RobolectricTestRunner::class)
class WifiScannerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val scanner = WifiScanner(context, null)

    private fun scan(vararg results: Triple<String, String, Int>) {
        shadowOf(wifiManager).setScanResults(results.mapIndexed { i, (ssid, caps, level) ->
            ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0$i", caps, level, 2412)
        })
    }

    @Test
    fun oneEntryPerNetworkTheStrongestAccessPointFirst() {
        scan(Triple("Cafe", "[ESS]", -70), Triple("Home", "[WPA2-PSK-CCMP]", -60), Triple("Home", "[WPA2-PSK-CCMP]", -40))
        assertEquals(listOf("\"Home\"" to -40, "\"Cafe\"" to -70), scanner.getScanResults().map { it.ssid() to it.level() })
    }

    @Test
    fun anotherPasswordUpdatesTheSavedNetwork() {
        scan(Triple("Home", "[WPA2-PSK-CCMP]", -40))
        scanner.connectWithPassword(scanner.getScanResults()[0], "wrong-one")
        scanner.connectWithPassword(scanner.getScanResults()[0], "secret123")
        assertEquals(listOf("\"Home\"" to "\"secret123\""), wifiManager.configuredNetworks.map { it.SSID to it.preSharedKey })
    }

    @Test
    fun aWepPasswordIsTheFirstWepKey() {
        scan(Triple("Old", "[WEP]", -40))
        scanner.connectWithPassword(scanner.getScanResults()[0], "12345")
        assertEquals("\"12345\"", wifiManager.configuredNetworks.single().wepKeys[0])
    }
}
