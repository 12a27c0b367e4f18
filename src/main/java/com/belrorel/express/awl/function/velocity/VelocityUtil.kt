/*
 * Measures network quality in several steps. It looks up the public IP and location from a
 * plain-text web reply, times download and upload transfers over HTTP, and runs the system ping
 * command to collect round-trip times and packet loss. init must run before the transfer
 * measurements, because it fills the shared URL fields they read; without it both return null.
 * Both transfer paths feed a SpeedCounter, which adds up bytes, reports a rate once per interval
 * and computes an overall megabit-per-second average. The suspend functions switch to the IO
 * dispatcher and return null once their coroutine is no longer active.
 */
package com.belrorel.express.awl.function.velocity

import android.text.TextUtils
import app.App
import com.belrorel.express.awl.function.utils.SizeUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly
import okio.BufferedSink
import config.LocalConfigManager

object VelocityUtil {
    private val connectTimeoutMs = TimeUnit.SECONDS.toMillis(10)
    private val readTimeoutMs = TimeUnit.SECONDS.toMillis(10)

    /**
     * Used for download and upload. The 20-second call timeout bounds the whole transfer, body
     * included, so a longer measurement window ends in a caught exception.
     */
    private val shortTimeoutClient = OkHttpClient.Builder()
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Used only by fetchIpInfo.
     */
    private val longTimeoutClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .build()

    private var downloadUrl: String? = null
    private var uploadUrl: String? = null
    private val initialized = AtomicBoolean(false)

    fun init() {
        // Runs once per process. Later calls return at once, so preference changes made afterwards
        // are not picked up.
        if (initialized.get()) return
        initialized.set(true)

        val prefs = LocalConfigManager.getInstance(App.app).getPreferences()
        val downloadList = prefs.getStringArray("key_download_list", arrayOf(""))
        val backupDownloadUrl = prefs.getString("key_backup_download_url", "")
        uploadUrl = prefs.getString("key_upload_url", "") as String
        // The list is used when it is non-empty or when there is no backup. One element is taken
        // as is; with more, one is picked at random, for example index 0 to 2 of a three-entry
        // list. The default arrayOf("") turns a missing key into "", which falls through to the
        // fixed URL below.
        downloadUrl = if (downloadList.isNotEmpty() || backupDownloadUrl.isNullOrEmpty()) {
            if (downloadList.size <= 1) downloadList.getOrNull(0) else downloadList[Random.nextInt(0, downloadList.size)]
        } else backupDownloadUrl

        // An empty or missing configured value falls back to a fixed URL.
        if (uploadUrl.isNullOrEmpty()) uploadUrl = "https://api.example/wifi/upload"
        if (downloadUrl.isNullOrEmpty()) downloadUrl = "https://dl.pddpic.com/android_dev/2021-03-16/9ac081943b12882402728d63f2922a49.apk"
    }

    // IP Info
    data class IpInfo(val ipAddressFormat: String, val country: String, val province: String, val time: Long)

    private fun parseIpValue(line: String): String? = try { line.split(":").getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() } } catch (e: Exception) { null }

    /**
     * The value is split on a double space, so "地址 : A  B" gives [A, B]. Extra parts are ignored,
     * and null is returned unless both of the first two are non-empty.
     */
    private fun parseAddressPair(line: String): Array<String>? = try {
        line.split(":").getOrNull(1)?.trim()?.takeIf { it.isNotEmpty() }?.split("  ")?.let { parts ->
            if (parts.size >= 2) {
                val country = parts[0].trim(); val province = parts[1].trim()
                if (country.isNotEmpty() && province.isNotEmpty()) arrayOf(country, province) else null
            } else null
        }
    } catch (e: Exception) { e.printStackTrace(); null }

    // Reads the plain-text reply of cip.cc line by line ("IP : ..." and "地址 : country  province")
    fun fetchIpInfo(): IpInfo? {
        // The elapsed time covers connecting and reading the whole reply, and is stored as
        // IpInfo.time.
        val start = System.currentTimeMillis()
        var reader: BufferedReader? = null
        var stream: InputStream? = null
        var ip: String? = null; var country: String? = null; var prov: String? = null
        try {
            val resp = longTimeoutClient.newCall(Request.Builder().get().url("http://www.cip.cc").addHeader("User-Agent", "curl").build()).execute()
            stream = resp.body?.byteStream() ?: return null
            reader = BufferedReader(InputStreamReader(stream))
            var line: String? = reader!!.readLine()
            while (line != null) {
                if (line!!.isEmpty()) { line = reader!!.readLine(); continue }
                when {
                    // Any line containing "IP" overwrites the earlier value, so the last matching
                    // line wins.
                    line!!.contains("IP") -> ip = parseIpValue(line!!)
                    line!!.startsWith("地址") -> parseAddressPair(line!!)?.takeIf { it.size >= 2 }?.let { country = it[0]; prov = it[1] }
                }
                line = reader!!.readLine()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            reader?.closeQuietly()
            stream?.closeQuietly()
        }
        // Missing fields and network errors both end here with null.
        if (ip == null || country == null || prov == null) return null
        return IpInfo(ip!!, country!!, prov!!, System.currentTimeMillis() - start)
    }

    // Counts transferred bytes and reports the rate once per interval
    class SpeedCounter(private val intervalMs: Long, private val timeoutMs: Long, private val onProgress: ((Float) -> Unit)?) {
        /**
         * Both the timeout window and the final average count from construction, not from the
         * first byte.
         */
        private val startTime = System.currentTimeMillis()
        private var lastTime = startTime
        var totalBytes = 0L
        private var lastTotalBytes = 0L
        var speed: Float = 0f
        /**
         * US symbols keep the decimal separator a dot, so the formatted text parses back with
         * toFloat on any device locale.
         */
        private val format = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))

        fun insert(bytes: Int, now: Long) {
            totalBytes += bytes
            // Reports only after at least intervalMs has passed. The reported rate covers just the
            // bytes since the last report, not the running total.
            if (now - lastTime >= intervalMs) {
                val delta = now - lastTime
                val bytesDelta = totalBytes - lastTotalBytes
                lastTime = now
                lastTotalBytes = totalBytes
                onProgress?.invoke(calcSpeed(bytesDelta, delta, format))
            }
        }

        fun isTimeUp(now: Long): Boolean = now - startTime >= timeoutMs

        /**
         * Overall average from construction until now; call it after the transfer ends.
         */
        fun updateSpeed() { val now = System.currentTimeMillis(); speed = calcSpeed(totalBytes, now - startTime, format) }
        fun formatFloat(v: Float): Float = format.format(v).toFloat()

        private fun calcSpeed(bytes: Long, timeMs: Long, fmt: DecimalFormat): Float {
            // Megabytes times 8 gives megabits, and times 1000 over milliseconds gives a
            // per-second rate. For example, 2.5 MB over 1000 ms gives 20.0, rounded to one
            // decimal.
            val speedMbps = SizeUtils.bytesToMb(bytes) * 1000.0f * 8 / timeMs
            return fmt.format(speedMbps).toFloat()
        }
    }

    // Download
    data class DownloadInfo(val average: Float)

    suspend fun measureDownload(callTime: Long, downloadTime: Long, perCall: ((Float) -> Unit)?): DownloadInfo? = withContext(Dispatchers.IO) {
        /**
         * Null until init has set the URL.
         */
        val url = downloadUrl ?: return@withContext null
        if (url.isEmpty()) return@withContext null
        val request = Request.Builder().tag("download").url(url).get().build()
        val buffer = ByteArray(8192)
        val counter = SpeedCounter(callTime, downloadTime, perCall)
        var input: InputStream? = null
        try {
            val resp = shortTimeoutClient.newCall(request).execute()
            input = resp.body?.byteStream() ?: return@withContext null
            var len = input.read(buffer)
            // Stops at end of stream (read returns -1) or when the window is up.
            while (len > 0) {
                if (!isActive) return@withContext null
                val now = System.currentTimeMillis()
                // Checked before counting, so the chunk read after the deadline is not included.
                if (counter.isTimeUp(now)) break
                counter.insert(len, now)
                len = input.read(buffer)
            }
        } catch (e: Exception) {
            // A failed or timed-out transfer still yields the average of the bytes received so
            // far.
            e.printStackTrace()
        } finally {
            input?.closeQuietly()
        }
        counter.updateSpeed()
        val download = counter.speed
        /**
         * Repeats the final average to perCall every callTime until the window closes, so callers
         * get steady ticks even when the file finished early. For example, a 10000 ms window, done
         * at 4000 ms, with callTime 500 gives about 12 more calls.
         */
        while (!counter.isTimeUp(System.currentTimeMillis())) {
            delay(callTime)
            if (!isActive) return@withContext null
            val f = counter.formatFloat(download)
            perCall?.invoke(f)
        }
        if (!isActive) return@withContext null
        DownloadInfo(download)
    }

    // Upload
    data class UploadInfo(val average: Float)

    // Keeps writing a zeroed buffer until the time limit is reached; bytes are only counted while canNext is true
    class ThrottledRequestBody(private val ioRecord: SpeedCounter, private val canNext: () -> Boolean) : RequestBody() {
        /**
         * Upper bound on bytes; writing stops once the counted total reaches it or the time is up.
         */
        override fun contentLength(): Long = 1048576000L
        override fun contentType(): MediaType? = "multipart/form-data".toMediaType()
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val buffer = ByteArray(8192)
            var wrote = buffer.size
            // wrote is the buffer size, or whatever remains below the declared length. For
            // example, 100 bytes left gives a 100-byte write, and 0 ends the loop.
            while (wrote > 0 && !ioRecord.isTimeUp(System.currentTimeMillis())) {
                sink.write(buffer, 0, wrote)
                // After cancellation, chunks are still written until time is up but no longer
                // counted.
                if (canNext.invoke()) ioRecord.insert(wrote, System.currentTimeMillis())
                wrote = min(buffer.size.toLong(), total - ioRecord.totalBytes).toInt()
            }
        }
    }

    suspend fun measureUpload(callTime: Long, uploadTime: Long, perCall: ((Float) -> Unit)?): UploadInfo? = withContext(Dispatchers.IO) {
        val counter = SpeedCounter(callTime, uploadTime, perCall)
        // The counter starts before the request, so connection setup counts toward the average.
        val uploadBody = ThrottledRequestBody(counter) { isActive }
        val url = uploadUrl ?: return@withContext null
        val request = Request.Builder().url(url).tag("upload").post(uploadBody).build()
        val call = shortTimeoutClient.newCall(request)
        // Closing the body releases the connection. Errors, including timeouts, are swallowed so
        // the average still uses the bytes counted.
        try { call.execute().body?.closeQuietly() } catch (e: Exception) { e.printStackTrace() }
        if (!isActive) return@withContext null
        counter.updateSpeed()
        val upload = counter.speed
        UploadInfo(upload)
    }

    // Ping (detail)
    data class PingResult(val ping: Float)
    /**
     * Holds the summary fields plus the per-reply times and their mean, which are filled in after
     * parsing.
     */
    data class PingDetailInfo(
        val sendCount: Int,
        val receivedCount: Int,
        val lossPercent: String,
        val time: Long,
        var preReceivedPacket: MutableList<PingResult>,
        var average: Float
    ) { fun isTotalLoss(): Boolean = receivedCount == 0 && (TextUtils.equals(lossPercent, "100") || TextUtils.equals(lossPercent, "100%")) }

    // Parses the ping summary line: "<n> packets transmitted, <n> received, <n>% packet loss, time <n>ms"
    private fun parseDetailPing(count: Int, line: String): PingDetailInfo? {
        val parts = line.split(",")
        // At least four comma-separated fields are parsed; loss and time are the last two, after
        // an errors field if there is one. Fewer fields yield null.
        if (parts.size < 4) return null
        // The second field, " 3 received", gives 3; a parse failure gives 0.
        val received = try { val r = parts[1]; r.substring(0, r.indexOf("received")).trim().toInt() } catch (e: Exception) { e.printStackTrace(); 0 }
        // The second-to-last field, " 0% packet loss", gives "0". With an errors field ("3
        // transmitted, 0 received, +3 errors, 100% packet loss, time 2003ms") it is index 3.
        val loss = try { val l = parts[parts.size - 2]; var s = l.substring(0, l.indexOf("packet")).trim(); if (s.contains("%")) s = s.substring(0, s.indexOf("%")); s } catch (e: Exception) { e.printStackTrace(); "0" }
        // The last field, " time 2003ms", gives 2003. Failures are rethrown and propagate out of
        // startDetailPing, which catches only IOException.
        val time = try { val t = parts[parts.size - 1]; t.substring(t.indexOf("time") + 4, t.indexOf("ms")).trim().toLong() } catch (e: Exception) { e.printStackTrace(); throw e }
        return PingDetailInfo(count, received, loss, time, mutableListOf(), 0f)
    }

    suspend fun startDetailPing(count: Int = 3, perCall: ((Float) -> Unit)? = null): PingDetailInfo? = withContext(Dispatchers.IO) {
        val runtime = Runtime.getRuntime()
        // Runs the system ping binary for count packets.
        val cmd = "/system/bin/ping -c $count www.baidu.com"
        var process: java.lang.Process?
        var reader: BufferedReader? = null
        var detail: PingDetailInfo? = null
        var start = 0L
        val results = mutableListOf<PingResult>()
        try {
            process = runtime.exec(cmd)
            reader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String? = reader.readLine()
            start = System.currentTimeMillis()
            while (line != null) {
                if (line.contains("time=")) {
                    val now = System.currentTimeMillis()
                    val delta = now - start
                    // Spaces callbacks at least one second apart, measured from the previous reply
                    // or from the first line read.
                    if (delta <= 1000) delay(1000 - delta)
                    val index = line.indexOf("time=")
                    // Takes the four characters after "time=", so "time=23.4 ms" gives 23.4.
                    val time = line.substring(index + 5, index + 9).toFloat()
                    results.add(PingResult(time)); perCall?.invoke(time); start = System.currentTimeMillis()
                }
                // The summary line is the one containing "packets".
                if (line.contains("packets")) {
                    detail = parseDetailPing(count, line)
                }
                line = reader.readLine()
            }
        } catch (e: IOException) { e.printStackTrace(); return@withContext null } finally {
            try { reader?.close() } catch (e: Exception) { e.printStackTrace() }
        }
        detail?.let { d ->
            d.preReceivedPacket = results
            // Mean of the reply times; with no reply lines this is 0f/0, which is NaN.
            d.average = d.preReceivedPacket.fold(0f) { sum, result -> sum + result.ping } / d.preReceivedPacket.size
        }
        // Waits one more second after the output ends before returning, even when no summary was
        // parsed.
        delay(1000)
        detail
    }
}
