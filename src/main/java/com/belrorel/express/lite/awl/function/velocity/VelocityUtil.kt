/*
 * Measures network quality for a speed test: a ping run through the system ping binary, upload and
 * download throughput over OkHttp, and a lookup of the public IP address with its country and
 * province. initUrls must run before upload or download, because it loads the endpoint addresses
 * from preferences into the shared uploadUrl and downloadUrl fields and falls back to built-in
 * defaults. Both transfer tests feed byte counts into a SpeedCounter. The counter reports
 * per-interval speed through a callback and computes the overall average in Mbps once the transfer
 * ends or its time limit passes. The suspend functions run their blocking work on Dispatchers.IO,
 * and the transfer tests return null when their coroutine is cancelled.
 */
package com.belrorel.express.lite.awl.function.velocity

import android.text.TextUtils
import app.App
import com.belrorel.express.lite.awl.function.utils.SizeUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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
import prefs.Prefs

object VelocityUtil {

    /** 请求超时时间(ms) */
    private val defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(10)

    /** 探测超时时间(ms) */
    private val probeTimeoutMillis = TimeUnit.SECONDS.toMillis(10)

    /**
     * Makes initUrls run only once, so later calls return at once and the download address picked
     * at random stays fixed for the process.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 测速用 HTTP 客户端 (20s 超时)
     */
    private val fastClient = OkHttpClient.Builder()
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .callTimeout(20, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Uses longer one-minute limits and serves only the IP lookup in fetchIpInfo.
     */
    private val slowClient = OkHttpClient.Builder()
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .callTimeout(1, TimeUnit.MINUTES)
        .build()

    /**
     * 上传的地址，为空时使用默认的
     */
    private var uploadUrl: String? = null

    /**
     * 下载的地址，为null或者为空直接使用默认的
     */
    private var downloadUrl: String? = null

    /**
     * Loads endpoint addresses from the preference store. The default download list holds one
     * empty string, which selects an empty address and so falls back to the built-in default. With
     * several entries one is picked at random: three entries give index 0, 1 or 2 with equal
     * chance. The backup address is used only when the stored list is an empty array.
     */
    fun initUrls() {
        if (initialized.get()) {
            return
        }
        initialized.set(true)
        val mmkv = Prefs.get(App.app).store()
        val downloadAdds =
            mmkv.getStringArray("key_download_list", arrayOf(""))
        val backupDownloadUrl = mmkv.getString("key_backup_download_url", "")
        uploadUrl = mmkv.getString("key_upload_url", "") as String
        var selectedUrl = backupDownloadUrl
        if (downloadAdds.isNotEmpty()) {
            selectedUrl = if (downloadAdds.size == 1) {
                downloadAdds[0]
            } else {
                downloadAdds[Random.nextInt(0, downloadAdds.size)]
            }
        }

        downloadUrl = selectedUrl
        // Empty or null stored values fall back to the built-in endpoints below.
        if (TextUtils.isEmpty(uploadUrl)) {
            uploadUrl = "https://upload-host.example/wifi/upload"
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl =
                "https://dl.pddpic.com/android_dev/2021-03-16/9ac081943b12882402728d63f2922a49.apk"
        }

    }

    // ---------------------------------------------------------------------
    //   资料结构设计
    // ---------------------------------------------------------------------

    class SpeedCounter(
        private val intervalMillis: Long, // 计算间隔 (ms)
        private val timeoutMillis: Long, // IO上限 (ms)
        private val perCallback: ((Float) -> Unit)?
    ) {
        /**
         * Public because ProgressRequestBody reads it to work out how many bytes remain to be
         * written.
         */
        var bytesTransferred: Long = 0 // 已传输的资料量 (bytes)
        private var lastReportedBytes: Long = 0 // 上次回报时, bytesTransferred 内容
        var average: Float = 0F // 总平均传输速度 (Mbps)

        /**
         * Captured at construction, so both the time limit and the overall average count from when
         * the counter is created, not from the first byte.
         */
        private val startTime: Long = System.currentTimeMillis() // IO开始时间 (ms)
        private var lastTime: Long = startTime // 最后一次回报时间 (ms)
        /**
         * Fixed to one decimal place with US symbols, so the formatted text always uses a dot and
         * can be parsed back with toFloat whatever the device locale.
         */
        private val decimalFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.US))

        /**
         * True once timeoutMillis has passed since construction; both transfer loops poll it to
         * decide when to stop.
         */
        fun isTimeUp(now: Long): Boolean {
            return now - startTime >= timeoutMillis
        }

        /**
         * Computes the speed over the whole run; callers invoke it once, after the transfer stops.
         */
        fun updateAverage() {
            val now = System.currentTimeMillis()

            // 均速 = MB * 1000 * 8 / ms = Mbps
            average = calculateSpeed(bytesTransferred, now - startTime, decimalFormat)
        }

        /**
         * Converts a byte count over a span in ms to Mbps rounded to one decimal. If
         * SizeUtil.bytesToMb gives 2.5 for a 1000 ms span, the result is 2.5 * 1000 * 8 / 1000 =
         * 20.0.
         */
        private fun calculateSpeed(
            bytesTransferred: Long,
            timeInterval: Long,
            format: DecimalFormat
        ): Float {
            return format.format(SizeUtil.bytesToMb(bytesTransferred) * 1000.0f * 8 / timeInterval).toFloat()
        }

        /**
         * Adds bytes on every call but reports only once intervalMillis has passed since the last
         * report, and then reports the speed of just that stretch. With a 500 ms interval, chunks
         * at 200 ms and 400 ms only add up. A chunk at 510 ms triggers a report over all bytes so
         * far across 510 ms, and the next window starts at 510.
         */
        fun insert(addBytes: Int, now: Long) {
            bytesTransferred += addBytes
            if (now - lastTime >= intervalMillis) {
                val currentTimePeriod = now - lastTime// 当前阶段的时间间隔
                val transferredBytes = bytesTransferred - lastReportedBytes// 当前阶段已传输的字节数
                lastTime = now
                lastReportedBytes = bytesTransferred
                val speedValue = calculateSpeed(transferredBytes, currentTimePeriod, decimalFormat)
                perCallback?.invoke(speedValue)
            }
        }

        /**
         * Rounds a value that was already computed to one decimal, the same format the reported
         * speeds use.
         */
        fun formatFloat(timeSpent: Float): Float {
            return decimalFormat.format(timeSpent).toFloat()
        }
    }

    /**
     * Upload body that streams a zero-filled buffer in fixed segments instead of real data and
     * counts each segment in the SpeedCounter. canNext is checked after each write, and segments
     * written while it is false are not counted.
     */
    class ProgressRequestBody(
        private val ioRecord: SpeedCounter,
        private val canNext: () -> Boolean
    ) : RequestBody() {

        /**
         * Writes until the counted bytes reach contentLength or the time limit passes. Each
         * segment is the smaller of SEGMENT_SIZE and what remains. With 1,048,571,904 bytes
         * counted, 4096 remain, so the last write is 4096 bytes and the next length is 0, which
         * ends the loop.
         */
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            val buffer = ByteArray(SEGMENT_SIZE.toInt())
            var len = SEGMENT_SIZE.toInt()
            var remaining = total
            while (len > 0) {
                // Checked before each write, so a slow link stops the upload at the counter's
                // limit even when the declared length is far from reached.
                if (ioRecord.isTimeUp(System.currentTimeMillis())) {
                    break
                }
                sink.write(buffer, 0, len)
                if (canNext.invoke()) {
                    ioRecord.insert(len, System.currentTimeMillis())
                }
                len = minOf(SEGMENT_SIZE, remaining - ioRecord.bytesTransferred).toInt()
            }
        }

        /**
         * Declares 1000 MiB, that is 1,048,576,000 bytes; this figure also bounds the loop in
         * writeTo.
         */
        override fun contentLength(): Long {
            return 1000L * 1024L * 1024L
        }

        override fun contentType(): MediaType? {
            return "multipart/form-data".toMediaType()
        }

        companion object {
            // 每段传输资料大小 (byte)
            private const val SEGMENT_SIZE = 8 * 1024L
        }
    }

    /**
     * ping 结果的细节讯息
     *
     */
    data class PingDetailInfo(
        val sendCount: Int,//发送总次数
        val receivedCount: Int,//响应次数
        val lossPercent: String,//失败总百分比
        val time: Long,//使用总时间
        var preReceivedPacket: List<PingResult>,//一个个回应封包
        var average: Float// 回应平均时间
    ) {
        /**
         * Counts as total loss only when no reply arrived and the loss field reads 100, with or
         * without a percent sign. parsePingDetail strips the sign, but both forms are accepted.
         */
        fun isTotalLoss(): Boolean {
            return (receivedCount == 0 && (TextUtils.equals(lossPercent, "100") || TextUtils.equals(
                lossPercent,
                "100%"
            )))
        }
    }

    data class PingResult(
        val ping: Float //ms
    )

    data class UploadInfo(
        val average: Float// 均速 (mbps)
    )

    data class DownloadInfo(
        val average: Float// 均速 (mbps)
    )

    /**
     * IpInfo 信息
     */
    data class IpInfo(
        val ipAddressFormat: String,
        val country: String,
        val province: String,
        val time: Long,
    )

    // ---------------------------------------------------------------------
    //   公用函数
    // ---------------------------------------------------------------------

    /**
     * 取得 IP 資料
     */
    fun fetchIpInfo(): IpInfo? {
        /**
         * The time from here to the end is returned in IpInfo.time, so it covers both the network
         * request and the parsing.
         */
        val startTime = System.currentTimeMillis()
        var ipAddress: String? = null
        var country: String? = null
        var province: String? = null
        var ins: InputStream? = null
        var bf: BufferedReader? = null

        try {
            // Sends a curl User-Agent; the parsing below expects the reply as plain
            // label-colon-value lines.
            val myipRequest = Request.Builder()
                .get()
                .url("http://www.cip.cc")
                .addHeader("User-Agent", "curl")
                .build()
            val myipResponse = slowClient.newCall(myipRequest).execute()
            ins = myipResponse.body?.byteStream()
            // With no body there is nothing to parse, so null is returned at once; the finally
            // block still closes the streams.
            if (ins == null) return null
            bf = BufferedReader(InputStreamReader(ins))

            var line: String? = bf.readLine()
            // Scans every line, and a later matching line overwrites an earlier value. Lines that
            // match neither case are skipped.
            while (line != null) {
                if (line.isEmpty()) {
                    line = bf.readLine()
                    continue
                }
                when {
                    // Matches any line that contains IP anywhere, not only at its start, and keeps
                    // the text between the first and second colon.
                    line.contains("IP") -> {
                        ipAddress = parseValueAfterColon(line)
                        line = bf.readLine()
                        continue
                    }

                    // Country and province are stored only when both parse; otherwise any earlier
                    // values remain.
                    line.startsWith("地址") -> {
                        val meta = parseAddressPair(line)
                        if (meta != null && meta.size >= 2) {
                            country = meta[0]
                            province = meta[1]
                        }
                        line = bf.readLine()
                    }

                    else -> {
                        line = bf.readLine()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Network and read errors are only logged, and whatever was parsed before the failure
            // still goes through the null check below.
            e.printStackTrace()
        } finally {
            bf?.closeQuietly()
            ins?.closeQuietly()
        }
        /**
         * All three fields are required, so a partial result is discarded as null.
         */
        if (ipAddress == null || country == null || province == null) {
            return null
        }
        return IpInfo(
            ipAddress,
            country,
            province,
            System.currentTimeMillis() - startTime,
        )
    }

    /**
     * 拆分：中国  安徽  安庆  电信
     */
    private fun parseAddressPair(addressLine: String): Array<String>? {
        // Takes the text after the first colon and splits it on two spaces, so single spaces
        // inside a name are kept. The documented example yields 中国, 安徽, 安庆 and 电信, and only the
        // first two are returned.
        try {
            val fields = addressLine.split(":")
            if (fields.size >= 2) {
                val valueLine = fields[1].trim()
                if (!valueLine.isNullOrEmpty()) {
                    val pairs = valueLine.split("  ")
                    if (pairs.size >= 2) {
                        val country = pairs[0].trim()
                        val province = pairs[1].trim()
                        // A blank part makes the whole line count as unparsed; four spaces in a
                        // row, for example, leave an empty province field.
                        if (country.isEmpty() || province.isEmpty()) {
                            return null
                        }
                        return arrayOf<String>(country, province)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 拆分：IP 行冒号后的值
     */
    private fun parseValueAfterColon(line: String): String? {
        // Returns the trimmed text between the first and second colon, or null when there is no
        // colon or the value is blank.
        try {
            val fields = line.split(":")
            if (fields.size >= 2) {
                val value = fields[1].trim()
                if (!value.isNullOrEmpty()) {
                    return value
                }
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    /**
     * --- www.baidu.com ping statistics ---
     * 5 packets transmitted, 4 received, 20% packet loss, time 4038ms
     * rtt min/avg/max/mdev = 42.608/57.313/86.528/17.560 ms, ipg/ewma 1009.734/63.779 ms
     */
    private fun parsePingDetail(sendCount: Int, pingDetailLine: String): PingDetailInfo? {
        val detailFields = pingDetailLine.split(",")
        // At least four comma fields are expected, as in "5 packets transmitted, 4 received, 20%
        // packet loss, time 4038ms". Loss and time are the last two fields. Fewer fields yield null.
        if (detailFields.size < 4) {
            return null
        }
        var receivedCount = 0
        try {
            // Takes the number before the word received, so " 4 received" gives 4. On failure the
            // count stays 0.
            receivedCount =
                detailFields[1].substring(0, detailFields[1].indexOf("received")).trim().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var lossPercent = "0"
        try {
            // Read from the second-to-last field, so extra fields before it do not shift it. " 20%
            // packet loss" yields 20% and then 20 once the sign is cut.
            val lossField = detailFields[detailFields.size - 2]
            lossPercent = lossField.substring(0, lossField.indexOf("packet")).trim()
            if (lossPercent.contains("%")) {
                lossPercent = lossPercent.substring(0, lossPercent.indexOf("%"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var time: Long = 0
        try {
            // Takes the text between time and ms, so " time 4038ms" gives 4038. Unlike the other
            // two fields, a failure here is rethrown instead of falling back to a default.
            val timeField = detailFields[detailFields.size - 1]
            time = timeField.substring(timeField.indexOf("time") + 4, timeField.indexOf("ms")).trim().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        // startDetailPing fills in the packet list and the average after the whole output is read.
        return PingDetailInfo(sendCount, receivedCount, lossPercent, time, ArrayList(), 0F)
    }

    suspend fun startDetailPing(
        count: Int = 3,
        perCall: ((Float) -> Unit)? = null,
    ): PingDetailInfo? {
        return withContext(Dispatchers.IO) {
            // -c 次数
            val command = "/system/bin/ping -c $count www.baidu.com"
            var bufferedReader: BufferedReader? = null
            var pingInfo: PingDetailInfo? = null
            val packets = ArrayList<PingResult>()
            try {
                val process =
                    Runtime.getRuntime()
                        .exec(command)
                bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                var line: String?
                line = bufferedReader.readLine()
                // Paces the reply lines so each is reported no sooner than 1000 ms after the
                // previous one was handled. If a line is read 300 ms after the last, the coroutine
                // first waits 700 ms.
                var lastPingTime = System.currentTimeMillis()
                while (line != null) {
                    if (line.contains("time=")) {
                        val timeSpent = System.currentTimeMillis() - lastPingTime
                        if (timeSpent <= 1000) {
                            delay(1000 - timeSpent)
                        }
                        val timeIndex = line.indexOf("time=")
                        // Takes the four characters after time=, so a reply showing time=42.6 ms
                        // yields 42.6.
                        val value = line.substring(timeIndex + 5, timeIndex + 9).toFloat()
                        packets.add(PingResult(value))
                        perCall?.invoke(value)
                        lastPingTime = System.currentTimeMillis()
                    }
                    // Parses the summary line, the one containing packets, into the detail result;
                    // without that line the function returns null.
                    if (line.contains("packets")) {
                        pingInfo = parsePingDetail(count, line)
                    }
                    line = bufferedReader.readLine()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return@withContext null
            } finally {
                try {
                    bufferedReader?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The average is the mean of the parsed reply times: replies of 40, 50 and 60 give 150
            // / 3 = 50.
            if (pingInfo != null) {
                pingInfo.preReceivedPacket = packets
                var totalTime = 0F
                for (pack in packets) {
                    totalTime += pack.ping
                }
                pingInfo.apply {
                    average = totalTime / packets.size
                }
            }
            // A fixed one-second pause comes before the result is returned, and it applies even
            // when pingInfo is null.
            delay(1000)
            return@withContext pingInfo
        }
    }

    /**
     * 上传测试，结果回报
     *
     * @param  callTime   速度回报间隔 (ms)
     * @param  uploadTime 上传时长上限 (ms)
     * @param  perCall    每次速度回报
     * @return 上传结果，未设置上传地址或已取消时为 null
     */
    suspend fun upload(
        callTime: Long,
        uploadTime: Long,
        perCall: ((Float) -> Unit)?,
    ): UploadInfo? {
        return withContext(Dispatchers.IO) {
            // 上传速度纪录
            val record = SpeedCounter(
                callTime,
                uploadTime,
                perCall,
            )
            // The body counts segments only while this coroutine is active.
            val body = ProgressRequestBody(record) { isActive }
            // uploadUrl stays null until initUrls has run, and in that case null is returned
            // without any request.
            val url = uploadUrl ?: return@withContext null
            val request = Request.Builder()
                .url(url)
                .tag("upload")
                .post(body)
                .build()
            // The request ends when the body stops writing at the time limit or when the call
            // times out. Any failure is logged, and the bytes counted so far still produce a
            // result.
            val call = fastClient.newCall(request)
            try {
                // 收到回应
                val response = call.execute()
                response.body?.closeQuietly()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // A cancelled test returns null rather than a partial average.
            if (!isActive) return@withContext null
            // The average is the counted bytes over the time since the counter was created, which
            // includes connection setup.
            record.updateAverage()
            // mbps
            return@withContext UploadInfo(record.average)
        }
    }

    @Suppress("DuplicatedCode")
    suspend fun download(
        callTime: Long,
        downloadTime: Long,
        perCall: ((Float) -> Unit)?,
    ): DownloadInfo? {
        return withContext(Dispatchers.IO) {
            // downloadUrl stays null until initUrls has run.
            val url = downloadUrl
            if (url.isNullOrEmpty()) {
                return@withContext null
            }
            val request = Request.Builder()
                .tag("download")
                .url(url)
                .get()
                .build()
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            val record = SpeedCounter(
                callTime,
                downloadTime,
                perCall,
            )
            var speed = 0f
            var inputStream: InputStream? = null
            try {
                val response = fastClient.newCall(request).execute()
                inputStream = response.body?.byteStream()
                if (inputStream == null) {
                    return@withContext null
                }
                // Reads until the stream ends, the time limit passes or the coroutine is
                // cancelled. Cancellation returns null at once, while the other two cases fall
                // through to compute the average.
                while (true) {
                    val len = inputStream.read(buffer)
                    if (len > 0) {
                        if (!isActive) return@withContext null
                        val now = System.currentTimeMillis()
                        if (record.isTimeUp(now)) {
                            break
                        }
                        record.insert(len, now)
                    } else {
                        break
                    }
                }
            } catch (e: java.lang.Exception) {
                // Errors are logged, and the bytes counted before the failure still count toward
                // the average.
                e.printStackTrace()
            } finally {
                inputStream?.closeQuietly()
            }

            // 取得结果进行回调
            record.updateAverage()
            // mbps
            speed = record.average
            // If the file finished before the time limit, the test keeps running until the limit
            // and re-reports the final average every callTime ms. With a 10000 ms limit, a finish
            // at 6000 ms and a callTime of 500, about eight more reports follow. Returns null if
            // the coroutine is cancelled while waiting.
            while (true) {
                if (record.isTimeUp(System.currentTimeMillis())) {
                    if (!isActive) break
                    return@withContext DownloadInfo(speed)
                } else {
                    delay(callTime)
                }
                if (!isActive) break
                // 格式化平均速度并反馈
                val averageValue = record.formatFloat(speed)
                perCall?.invoke(averageValue)
            }
            return@withContext null
        }
    }

}
