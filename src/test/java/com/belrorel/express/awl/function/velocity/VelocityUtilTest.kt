package com.belrorel.express.awl.function.velocity

import android.content.Context
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * The speed test's download and upload against the server that the config's URLs name. The
 * screen reaches them only after a ping, which this host can't run (see VelocityActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class VelocityUtilTest {

    private val mb = 1024 * 1024
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.bodyLimit = 0
        server.start()
        // VelocityUtil reads the config once per process; the test reads it again.
        (VelocityUtil::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .get(null) as AtomicBoolean).set(false)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun config(list: Set<String>, backup: String = "") {
        AppDriver.app.getSharedPreferences("local_config", Context.MODE_PRIVATE).edit()
            .putStringSet("key_download_list", list)
            .putString("key_backup_download_url", backup)
            .putString("key_upload_url", server.url("/upload").toString())
            .commit()
        VelocityUtil.init()
    }

    @Test
    fun speedsComeFromTheBytesMovedWithLiveFigures() {
        config(setOf(server.url("/file.bin").toString()))
        // 2 MB sent in 512 KB steps 100 ms apart: at least 300 ms, so at most 16 Mb / 0.3 s.
        server.enqueue(
            MockResponse().setBody(Buffer().write(ByteArray(2 * mb)))
                .throttleBody(512L * 1024, 100, TimeUnit.MILLISECONDS)
        )
        // The upload is read at 1 MB per 100 ms for its one second.
        server.enqueue(MockResponse().throttleBody(mb.toLong(), 100, TimeUnit.MILLISECONDS))
        val live = mutableListOf<Float>()
        val download = runBlocking { VelocityUtil.measureDownload(100, 1500) { live += it } }!!
        assertEquals("/file.bin", server.takeRequest().path)
        // Done within the 1.5 s budget, so at least 16 Mb / 1.5 s.
        assertTrue("download ${download.average} Mb/s", download.average in 10.6f..53.4f)
        assertTrue(live.isNotEmpty() && live.all { it > 0 })

        val upload = runBlocking { VelocityUtil.measureUpload(100, 1000, null) }!!
        // About 80 Mb/s read, plus what the socket buffers take in.
        assertTrue("upload ${upload.average} Mb/s", upload.average in 40f..250f)
    }

    @Test
    fun aLocaleWithADecimalCommaStillGivesTheSpeed() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            config(setOf(server.url("/file.bin").toString()))
            server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(mb))).throttleBody(256L * 1024, 100, TimeUnit.MILLISECONDS))
            val download = runBlocking { VelocityUtil.measureDownload(100, 1500, null) }!!
            assertTrue("download ${download.average} Mb/s", download.average > 0)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun anEmptyListFallsBackToTheBackupUrl() {
        config(emptySet(), server.url("/backup.bin").toString())
        server.enqueue(MockResponse().setBody("x"))
        runBlocking { VelocityUtil.measureDownload(100, 200, null) }
        assertEquals("/backup.bin", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }
}
