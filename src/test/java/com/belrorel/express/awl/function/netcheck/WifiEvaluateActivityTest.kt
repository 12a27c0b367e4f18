package com.belrorel.express.awl.function.netcheck

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.ui.dialog.BreakContinueDialog
import com.belrorel.express.awl.function.clean.garbage.filemanager.utils.PrefsHelper
import com.belrorel.express.awl.function.result.ResultActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import testing.AppDriver
import java.util.concurrent.TimeUnit

/**
 * Home function "3" with WiFi connected: the four stages, the speed module's test against the
 * server that the config's URLs name, the stored level and the result page.
 */
@RunWith(RobolectricTestRunner::class)
class WifiEvaluateActivityTest {

    private val mb = 1024 * 1024
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The store behind PrefsHelper outlives one test's application.
        PrefsHelper.prefs.remove("eva_val")
        val app = AppDriver.app
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED
            )
        )
        // The server keeps none of the 50 MB upload in memory.
        server.bodyLimit = 0
        server.start()
        app.getSharedPreferences("local_config", Context.MODE_PRIVATE).edit()
            .putStringSet("key_download_list", setOf(server.url("/file.bin").toString()))
            .putString("key_upload_url", server.url("/upload").toString())
            .commit()
    }

    @After
    fun tearDown() = server.shutdown()

    /** The speed module's result as the activity keeps it (a private field; empty until it comes). */
    private fun speedField(activity: WifiEvaluateActivity, name: String): String =
        WifiEvaluateActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity) as String

    /** Stage 3's speed lines, shown once its download and upload icons have turned. */
    private fun speedLines(activity: WifiEvaluateActivity): List<String> {
        repeat(300) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val lines = AppDriver.texts(activity).filter { it.endsWith("MB/s") }
            if (lines.size == 2) return lines
        }
        return emptyList()
    }

    @Test
    fun tapThreeRunsTheStagesWithTheMeasuredSpeedsAndShowsTheScore() {
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(8 * mb))))
        server.enqueue(MockResponse().setBody("ok"))
        val main = AppDriver.startToHome()
        // The app writes its 50 MB upload file in the background at start: the run waits for it.
        val payload = java.io.File(AppDriver.app.filesDir, "upload_test")
        while (payload.length() < 50L * mb) Thread.sleep(10)
        val start = System.currentTimeMillis()
        AppDriver.tapHomeFunction(main, "3")
        val evaluate = AppDriver.next(WifiEvaluateActivity::class.java)
        // Download and upload run at once, each on its own connection; their results reach the
        // screen through the main thread.
        val requests = listOf(server.takeRequest(10, TimeUnit.SECONDS)!!, server.takeRequest(10, TimeUnit.SECONDS)!!)
        assertTrue(requests.single { it.path == "/upload" }.bodySize > 50L * mb)
        while (speedField(evaluate, "downloadSpeed").isEmpty() || speedField(evaluate, "uploadSpeed").isEmpty()) {
            assertTrue("no speed result", System.currentTimeMillis() - start < 20_000)
            AppDriver.idle()
            Thread.sleep(10)
        }
        val wall = (System.currentTimeMillis() - start) / 1000f
        val download = speedField(evaluate, "downloadSpeed")
        val upload = speedField(evaluate, "uploadSpeed")
        assertEquals(listOf("$download MB/s", "$upload MB/s"), speedLines(evaluate))
        // 8 MB and 50 MB moved within the wall time: no fallback figure reaches that.
        assertTrue("download $download MB/s in $wall s", download.toFloat() >= 8 / wall - 0.1f)
        assertTrue("upload $upload MB/s in $wall s", upload.toFloat() >= 50 / wall - 0.1f)

        // Stage 4 ends about 7 s later and the result page follows in 0.5 s.
        AppDriver.idle(8)
        val scores = AppDriver.texts(evaluate).filter { it.contains("\n") }
        assertEquals(listOf("网络信息", "网络安全", "网络速度", "信号强度"), scores.map { it.substringBefore("\n") })
        val values = scores.map { it.substringAfter("\n").toInt() }
        assertTrue(values.toString(), values[0] in 90..98 && values[1] in 70..94 && values.drop(2).all { it in 80..94 })
        assertTrue(PrefsHelper.prefs.getString2("eva_val")!!.toInt() in 80..94)
        assertTrue(evaluate.isFinishing)

        val result = AppDriver.next(ResultActivity::class.java)
        AppDriver.idle()
        assertTrue(AppDriver.texts(result).containsAll(listOf("网络评测", "检测完成", "您的网络很安全")))
    }

    @Test
    fun withNoServerTheFallbackSpeedsShow() {
        server.shutdown()
        val main = AppDriver.startToHome()
        AppDriver.tapHomeFunction(main, "3")
        val evaluate = AppDriver.next(WifiEvaluateActivity::class.java)
        val lines = speedLines(evaluate).map { it.removeSuffix(" MB/s").toFloat() }
        assertEquals(2, lines.size)
        assertTrue(lines.toString(), lines[0] in 2.1f..2.8f && lines[1] in 1.1f..1.6f)
    }

    @Test
    fun stoppingEndsTheCheckWithNoScoreOrResultPage() {
        server.shutdown()
        val main = AppDriver.startToHome()
        AppDriver.tapHomeFunction(main, "3")
        val evaluate = AppDriver.next(WifiEvaluateActivity::class.java)
        AppDriver.idle(1)
        evaluate.onBackPressed()
        AppDriver.idle()
        (AppDriver.dialog(evaluate, "stop") as BreakContinueDialog).viewBinding().secondText.performClick()
        // The four stages take about 26 s in all.
        AppDriver.idle(30)
        assertTrue(evaluate.isFinishing)
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
        assertEquals("", PrefsHelper.prefs.getString2("eva_val"))
    }
}
