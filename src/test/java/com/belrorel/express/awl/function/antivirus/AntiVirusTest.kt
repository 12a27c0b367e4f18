package com.belrorel.express.awl.function.antivirus

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import com.belrorel.express.awl.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CheckVirusServer
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class AntiVirusTest {
    private val server = CheckVirusServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun flaggedAppIsListedAsARiskAndResolvingOpensTheResultWithTheRiskCount() {
        val app = AppDriver.app
        for (name in listOf("com.example.notes", "com.example.flashlight", "com.example.chat")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name; versionName = "1.0" })
        }
        server.flagged = setOf("com.example.flashlight")
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("key_check_virus_url", server.url).commit()

        val virus = AppDriver.start(Intent(app, AntiVirusActivity::class.java)) as AntiVirusActivity
        AppDriver.idleUntil { virus.supportFragmentManager.fragments.lastOrNull() is AntiVirusListFragment }
        AppDriver.idle()
        val risks = AppDriver.texts(virus)
        assertTrue("com.example.flashlight" in risks)
        assertFalse("com.example.notes" in risks)

        virus.findViewById<View>(R.id.scan_button)!!.performClick()
        AppDriver.idleUntil { virus.isFinishing }
        assertTrue("100%" in AppDriver.texts(virus))
        // The result page is asked for with this card as its header.
        val result = shadowOf(app).nextStartedActivity
        assertEquals("已解决1个风险", result.getParcelableExtra<VirusResultCard>("key_header_provider")!!.msg)
        val kept = app.getSharedPreferences("mars_library_prefs", Context.MODE_PRIVATE)
        assertTrue(kept.getLong("pre_anti_virus_time", 0L) > 0L)
        assertEquals(1, kept.getInt("pre_anti_virus_count", -1))
    }
}
