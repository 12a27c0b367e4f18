/*
 * Stores the Application for SpeedTester, then prepares the upload test file on the
 * SpeedDispatcher pool. init returns before that file exists.
 */
package com.jalritec.module_wifi_speed

import android.app.Application
import utils.FileHelper
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * wifi_speed模块，初始化测试数据
 **/
object WifiSpeedModule {

    fun init(app: Application) {
        SpeedTester.mApp = app
        GlobalScope.launch(SpeedDispatcher.dispatcher) {
            val path = SpeedTester.mApp.filesDir.absolutePath + File.separator + "upload_test"
            val file = File(path)
            SpeedTester.speedText = path
            // The file is written only when it is newly created. It gets 50 × 1024 × 1024 =
            // 52428800 zero bytes, and an existing file is kept whatever its size.
            if (!file.exists() && FileHelper.createFileIfNotExist(file)) {
                val contents = ByteArray(50 * 1024 * 1024)
                FileHelper.writeBytes(file, contents, append = true, autoClose = true)
            }
        }
    }
}
