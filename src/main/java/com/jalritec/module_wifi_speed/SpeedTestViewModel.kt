/*
 * Runs a network speed test: loadConfig, called directly or through setup, picks the upload and
 * download URLs from stored preferences with built-in fallbacks, so it must run before either
 * test. Each test launches a coroutine on SpeedDispatcher.dispatcher, posts progress strings to
 * LiveData, and sets a final SpeedBean on the main thread. pingHost runs the system ping tool and
 * extracts one round-trip time.
 */
package com.jalritec.module_wifi_speed

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.LocalConfig
import config.LocalConfigManager
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpeedTestViewModel : ViewModel() {

    /**
     * Until loadConfig fills these, both tests skip the network call and publish their default
     * SpeedBean.
     */
    private var uploadUrl = ""
    private var downloadUrl = ""

    val configError = MutableLiveData<Boolean>()

    fun setup(threshold: Long, seStep: Long, app: Application) {
        loadConfig(app)
        SpeedClock.setThreshold(threshold)
        SpeedClock.setStep(seStep)
    }

    fun loadConfig(app: Application) {
        WifiSpeedModule.init(app)

        val localConfig: LocalConfig = LocalConfigManager.getInstance(app).getPreferences()
        val downloadUrls = localConfig.getStringArray("key_download_list", arrayOf(""))
        var downloadBackupUrls = localConfig.getString("key_backup_download_url", "")
        uploadUrl = localConfig.getString("key_upload_url", "") as String
        // The backup is used only when the list is empty and the backup is not; a missing list key
        // yields a one-entry array holding an empty string, which counts as non-empty and is later
        // replaced by the built-in address. Two or more entries are chosen at random, e.g. three
        // give an index from 0 to 2.
        downloadUrl = if (downloadUrls.isNotEmpty() || downloadBackupUrls.isNullOrEmpty()) {
            if (downloadUrls.size <= 1) {
                downloadUrls.firstOrNull() ?: ""
            } else {
                val random = Random.nextInt(0, downloadUrls.size)
                downloadUrls[random]
            }
        } else {
            downloadBackupUrls
        }

        if (TextUtils.isEmpty(uploadUrl)) {
            uploadUrl = "https://api.speedtest.example/wifi/upload"
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = "https://dl.pddpic.com/android_dev/2021-03-16/9ac081943b12882402728d63f2922a49.apk"
        }
        if (uploadUrl.isEmpty() || downloadUrl.isEmpty()) {
            configError.value = false
        }
    }

    /**
     * Blocks the calling thread while ping sends three probes; returns an empty string when no
     * output contains "time=" or an IOException is thrown.
     */
    fun pingHost(host: String): String {
        var resultBuffer = ""
        val runtime = Runtime.getRuntime()
        val command = "/system/bin/ping -c 3 $host"
        var bufferedReader: BufferedReader? = null
        try {
            val process = runtime.exec(command)
            bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            val stringBuilder = StringBuilder()
            var buffer: String?
            while (bufferedReader.readLine().also { buffer = it } != null) {
                // trimIndent reduces each raw string to the line alone, so output lines are joined
                // with no separator.
                stringBuilder.append(
                    """
                ${buffer}
                """.trimIndent()
                )
            }
            // Only the first match is used, taking exactly four characters after the marker:
            // "time=12.3 ms" gives "12.3".
            if (stringBuilder.contains("time=")) {
                val index = stringBuilder.indexOf("time=")
                resultBuffer = stringBuilder.substring(index + 5, index + 9)
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            " e :" + ioException.localizedMessage
        } finally {
            try {
                bufferedReader?.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return resultBuffer
    }

    val pingResult = MutableLiveData<String>()
    val uploadProgress = MutableLiveData<String>()
    private val uploadResult = MutableLiveData<SpeedBean>()
    fun getUploadResult() = uploadResult
    val downloadProgress = MutableLiveData<String>()
    private val downloadResult = MutableLiveData<SpeedBean>()
    fun getDownloadResult() = downloadResult

    fun startDownloadTest() {
        GlobalScope.launch(SpeedDispatcher.dispatcher) {
            // Deleted before downloading so earlier data cannot remain, and again afterwards
            // whatever the result.
            val targetFilePath =
                SpeedTester.mApp.filesDir.absolutePath + File.separator + "test_file"
            val targetFile = File(targetFilePath)
            if (targetFile.exists()) {
                targetFile.delete()
            }

            // Its empty speed makes the delay check below fail, so without a URL it is published
            // at once.
            var speedBean: SpeedBean = SpeedBean("", 1000, 1)
            if (downloadUrl.isNotEmpty()) {
                speedBean = SpeedTester.download(targetFilePath, downloadUrl) {
                    downloadProgress.postValue(it)
                }
            }
            targetFile.delete()
            "  doDownload speedBean $speedBean"
            // When the gap between SpeedClock.now() and spendTime exceeds the threshold,
            // publishing waits that long: now 5000, spendTime 3000 and threshold 1000 give a 2000
            // millisecond delay.
            if (speedBean.speed.isNotEmpty() && speedBean.spendTime > 0 && speedBean.isCancel == 1) {
                val spend = SpeedClock.now() - speedBean.spendTime
                if (spend > 0 && spend > SpeedClock.threshold()) {
                    delay(spend)
                }
            }
            withContext(Dispatchers.Main) {
                downloadResult.value = speedBean
            }
        }
    }

    fun startUploadTest() {
        GlobalScope.launch(SpeedDispatcher.dispatcher) {
            val uploadSourceFile = File(SpeedTester.speedText)

            var speedBean = SpeedBean("", 1500, 1)
            // Needs both the file at SpeedTester.speedText and a URL; otherwise the default is
            // published.
            if (uploadSourceFile.exists() && uploadUrl.isNotEmpty()) {
                speedBean = SpeedTester.upload(uploadSourceFile, uploadUrl) {
                    uploadProgress.postValue(it)
                }
            }
            "  doUpload speedBean ${speedBean}"
            if (speedBean.speed.isNotEmpty() && speedBean.spendTime > 0 && speedBean.isCancel == 1) {
                val spend = SpeedClock.now() - speedBean.spendTime
                if (spend > 0 && spend > SpeedClock.threshold()) {
                    delay(spend)
                }
            }
            withContext(Dispatchers.Main) {
                uploadResult.value = speedBean
            }
        }
    }

    /**
     * Switches to the main thread only to set pingResult, which gets an empty string when no time
     * was parsed.
     */
    private suspend fun pingNetDelay() {
        val pingResultVal = pingHost("www.baidu.com")
        withContext(Dispatchers.Main) {
            pingResult.value = pingResultVal
        }
    }

}
