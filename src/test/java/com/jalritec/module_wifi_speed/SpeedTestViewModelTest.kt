package com.jalritec.module_wifi_speed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the module's download and upload against a local server that the config keys point at.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestViewModelTest {

    private val mb = 1024 * 1024
    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** Points the config keys at the local server; its replies are queued in request order. */
    private fun configure() {
        server.start()
        app.getSharedPreferences("local_config", Context.MODE_PRIVATE).edit()
            .putStringSet("key_download_list", setOf(server.url("/file.bin").toString()))
            .putString("key_upload_url", server.url("/upload").toString())
            .commit()
    }

    /** Waits for the 50 MB upload file that WifiSpeedModule.init writes in the background. */
    private fun awaitUploadFile() {
        val deadline = System.currentTimeMillis() + 30_000
        while (SpeedTester.speedText.isEmpty() || File(SpeedTester.speedText).length() < 50L * mb) {
            assertTrue("upload file not written", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun <T> await(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (data.value == null) {
            assertTrue("no result", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data.value!!
    }

    @Test
    fun downloadAndUploadFiguresComeFromTheBytesMoved() {
        // 4 MB sent at 1 MB per 250 ms, and the upload read at 10 MB per 200 ms: about 4 MB/s
        // and 50 MB/s.
        val body = Buffer().write(ByteArray(4 * mb))
        configure()
        server.enqueue(MockResponse().setBody(body).throttleBody(mb.toLong(), 250, TimeUnit.MILLISECONDS))
        server.enqueue(MockResponse().setBody("ok").throttleBody(10L * mb, 200, TimeUnit.MILLISECONDS))
        val viewModel = SpeedTestViewModel()
        viewModel.setup(5000, 5000, app)
        awaitUploadFile()

        var start = System.currentTimeMillis()
        viewModel.startDownloadTest()
        val download = await(viewModel.getDownloadResult())
        var wall = (System.currentTimeMillis() - start) / 1000f
        assertEquals(1, download.isCancel)
        val downloadSpeed = download.speed.toFloat()
        // The server needs at least 750 ms for 4 MB; the figure can't beat that or the wall time.
        assertTrue("download $downloadSpeed MB/s in $wall s", downloadSpeed >= 4 / wall - 0.1f)
        assertTrue("download $downloadSpeed MB/s", downloadSpeed <= 4 / 0.75f + 0.1f)
        assertTrue(download.spendTime in 750L..(wall * 1000).toLong())
        assertTrue(viewModel.downloadProgress.value!!.isNotEmpty())
        assertEquals("/file.bin", server.takeRequest().path)
        assertTrue(!File(app.filesDir, "test_file").exists())

        start = System.currentTimeMillis()
        viewModel.startUploadTest()
        val upload = await(viewModel.getUploadResult())
        wall = (System.currentTimeMillis() - start) / 1000f
        assertEquals(1, upload.isCancel)
        val received = server.takeRequest()
        assertEquals("/upload", received.path)
        assertTrue(received.bodySize > 50L * mb)
        val uploadSpeed = upload.speed.toFloat()
        // The server reads 50 MB in at least 800 ms; the socket buffers let the sender run a few
        // MB ahead of it.
        assertTrue("upload $uploadSpeed MB/s in $wall s", uploadSpeed >= 50 / wall - 0.1f)
        assertTrue("upload $uploadSpeed MB/s", uploadSpeed <= 50 / 0.6f)
    }

    @Test
    fun brokenOrOverlongTransfersGiveTheirStatus() {
        // The download breaks off halfway and the upload's connection is closed at once; neither
        // hit the time limit, so both count as failed.
        configure()
        server.enqueue(
            MockResponse().setBody(Buffer().write(ByteArray(mb)))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)
        )
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val viewModel = SpeedTestViewModel()
        viewModel.setup(5000, 5000, app)
        awaitUploadFile()
        viewModel.startDownloadTest()
        val download = await(viewModel.getDownloadResult())
        viewModel.startUploadTest()
        val upload = await(viewModel.getUploadResult())
        assertEquals(3, download.isCancel)
        assertEquals("", download.speed)
        // The upload keeps the figure of what it wrote before the break, if anything.
        assertEquals(3, upload.isCancel)
    }

    @Test
    fun downloadStopsAtTheTimeLimit() {
        // 8 MB at 256 KB per 100 ms takes over 3 s; the one-second step cuts it off.
        configure()
        server.enqueue(
            MockResponse().setBody(Buffer().write(ByteArray(8 * mb)))
                .throttleBody(256L * 1024, 100, TimeUnit.MILLISECONDS)
        )
        val viewModel = SpeedTestViewModel()
        viewModel.setup(5000, 1000, app)
        viewModel.startDownloadTest()
        val download = await(viewModel.getDownloadResult())
        assertEquals(2, download.isCancel)
        // About 2.5 MB/s from the bytes read before the cut.
        val speed = download.speed.toFloat()
        assertTrue("download $speed MB/s", speed in 1.5f..3.5f)
    }
}
