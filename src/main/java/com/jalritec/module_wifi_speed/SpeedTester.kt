/*
 * Runs timed HTTP download and upload throughput tests on one shared OkHttp client and returns
 * each result as a SpeedBean. Each test wraps its body in a ProgressListener whose onProgress
 * sends a live speed string to the callback. The listener cancels the call once
 * SpeedClock.timeLimit() is passed or cancelRequested is set, and records status and isDone as it
 * does so. The cancel makes execute or the body read throw IOException, and the catch block maps
 * the listener state to isCancel through toStatus. A transfer that ends normally gets 1.
 */
package com.jalritec.module_wifi_speed

import android.app.Application
import progress.ProgressListener
import progress.ProgressWrapper
import utils.NumberFormatter
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.internal.closeQuietly
import okio.buffer
import okio.sink

object SpeedTester {

    /**
     * Set by WifiSpeedModule.init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mApp: Application

    /**
     * WifiSpeedModule.init stores the upload test file path here.
     */
    var speedText = ""

    /**
     * Shared by both tests and checked on each progress callback; the listener that sees it true
     * clears it, so one request stops only one running transfer.
     */
    var cancelRequested = false

    /**
     * callTimeout covers the whole exchange, body read included, so no transfer runs past 10 s.
     * Such a timeout throws before any listener sets isDone, so it maps to status 3.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .callTimeout(10, TimeUnit.SECONDS)
            .build()

    // 返回 MB/s，保留一位小数
    private fun formatSpeed(
        totalByte: Long, costMs: Long
    ): String {
        // Non-positive bytes or time give "", which also avoids dividing by zero. Otherwise the
        // converted size is divided by the seconds: a converted 10 over 2000 ms gives 10 / 2.0 =
        // 5.0 before formatting to one decimal.
        return if (totalByte > 0 && costMs > 0) {
            val totalMB = NumberFormatter.byte2Mb(totalByte, 1048576).toFloat()
            val totalTime = costMs / 1000F
            val speed = totalMB / totalTime
            NumberFormatter.formatDecimal(speed, 1)
        } else {
            ""
        }
    }

    /**
     * Scans every running call on the client and cancels each one whose request tag equals the
     * given tag.
     */
    fun cancelCalls(tag: String) {
        for (call in client.dispatcher.runningCalls()) {
            if (call.request().tag()!! == tag) {
                call.cancel()
            }
        }
    }

    fun download(
        savePath: String, downloadUrl: String, realTimeSpeedCallBack: (String) -> Unit
    ): SpeedBean {
        // The "download" tag lets cancelCalls find this call.
        val originRequest = Request.Builder().tag("download").url(downloadUrl).get().build()
        val call = client.newCall(originRequest)
        val resultBean = SpeedBean("", 0L)

        val downloadFile = File(savePath)
        var downloadedBytes = 0L
        val downloadListener = object : ProgressListener() {
            override fun onProgress(
                    current: Long, total: Long, percent: Float, speed: Float
            ) {
                if (isDone) return
                // Status 4 marks a user-requested stop, as opposed to 2 for the time limit;
                // toStatus relies on this value.
                if (cancelRequested) {
                    // 1、调用cancel停止请求
                    cancelRequested = false
                    call.cancel()
                    // 2、记录成功结束标识
                    status = 4
                    isDone = true
                    return
                }
                // 计算当前耗时
                val sinceTime = System.currentTimeMillis() - startTime
                // 如果满足条件记录产生的数据量以及时间，并且动态实时展示
                realTimeSpeedCallBack.invoke(formatSpeed(current, sinceTime))
                // Only this branch stores downloadedBytes, which the catch block uses for the
                // final speed.
                if (sinceTime > SpeedClock.timeLimit()) {
                    call.cancel()
                    downloadedBytes = current
                    status = 2
                    isDone = true
                }
            }
        }

        try {
            val response = call.execute()

            val responseBody = ProgressWrapper.wrapResponse(response.body, downloadListener)
            val bufferedSource = responseBody.source()
            try {
                // readAll pulls the whole body through the wrapped source, which is what drives
                // onProgress; use closes the file sink afterwards.
                downloadFile.sink().buffer().use { bufferedSink ->
                    bufferedSource.readAll(bufferedSink)
                    bufferedSink.flush()
                }
            } finally {
                bufferedSource.closeQuietly()
                responseBody.closeQuietly()
            }

            resultBean.speed =
                formatSpeed(downloadListener.bytesTransferred(), downloadListener.elapsedMillis())
            resultBean.spendTime = downloadListener.spendTime()
            // A completed, uncancelled transfer is reported as 1.
            resultBean.isCancel = 1
        } catch (e: IOException) {
            // A cancel from the listener lands here, because the cancelled call fails the ongoing
            // read with IOException.
            resultBean.speed = formatSpeed(downloadedBytes, downloadListener.elapsedMillis())
            resultBean.spendTime = downloadListener.spendTime()
            resultBean.isCancel = downloadListener.isDone.toStatus(downloadListener.status)
        }
        return resultBean
    }

    fun upload(
        file: File, uploadUrl: String, realTimeSpeedCallBack: (String) -> Unit
    ): SpeedBean {
        val resultBean = SpeedBean("", 0L)

        val requestBody = MultipartBody.Builder()
            .addFormDataPart(
                "upload_file", file.name, file.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            ).build()
        var uploadedBytes = 0L
        val uploadListener = object : ProgressListener() {
            override fun onProgress(
                    current: Long, total: Long, percent: Float, speed: Float
            ) {
                if (isDone) return
                if (cancelRequested) {
                    // 1、调用cancel停止请求
                    cancelRequested = false
                    // The call is created only after the wrapped body, which already needs this
                    // listener, so the listener cancels through the "upload" tag rather than
                    // holding the call.
                    cancelCalls("upload")
                    // 2、记录成功结束标识
                    status = 4
                    isDone = true
                    return
                }
                // 计算当前耗时
                val sinceTime = System.currentTimeMillis() - startTime
                // This is updated on every callback, so the catch block has the latest byte count
                // whichever way the upload stopped.
                uploadedBytes = current
                // 如果满足条件记录产生的数据量以及时间，并且动态实时展示
                realTimeSpeedCallBack.invoke(formatSpeed(current, sinceTime))
                if (sinceTime > SpeedClock.timeLimit()) {
                    cancelCalls("upload")
                    status = 2
                    isDone = true
                }
            }
        }
        val req = ProgressWrapper.wrapRequest(requestBody, uploadListener)
        val originRequest = Request.Builder().url(uploadUrl).tag("upload").post(req).build()
        val call = client.newCall(originRequest)

        try {
            // 执行请求
            val response = call.execute()
            // Only the request-side progress is measured, so the response body is closed unread.
            response.body?.closeQuietly() // 关闭响应体

            resultBean.speed =
                formatSpeed(uploadListener.bytesTransferred(), uploadListener.elapsedMillis())
            resultBean.spendTime = uploadListener.spendTime()
            resultBean.isCancel = 1
        } catch (e: IOException) {
            resultBean.speed = formatSpeed(uploadedBytes, uploadListener.elapsedMillis())
            resultBean.spendTime = uploadListener.spendTime()
            resultBean.isCancel = uploadListener.isDone.toStatus(uploadListener.status)
        }
        return resultBean
    }

    /**
     * A stopped listener gives 4 after a requested cancel and 2 otherwise, which is the time
     * limit. If the listener never stopped, the IOException came from elsewhere, such as a timeout
     * or a network error, and the result is 3.
     */
    fun Boolean.toStatus(backStatus: Int) = if (this) {
        if (backStatus == 4) {
            4
        } else {
            2
        }
    } else {
        3
    }


}
