/*
 * Stores speed-test results as strings in a private SharedPreferences file named "wifi_velocity",
 * one key per metric. Every setter goes through putValue and every getter through getValue, so a
 * missing key reads back as "—". saveTestTime records the current epoch milliseconds under its own
 * key, and CACHE_TIME_MS holds a 30-minute window, which is 1,800,000 ms.
 */
package com.belrorel.express.awl.function.velocity

import android.content.Context
import android.content.SharedPreferences
import app.App
import java.util.concurrent.TimeUnit

object VelocityPrefs {

    fun getPrefs(): SharedPreferences = App.app
        .getSharedPreferences("wifi_velocity", Context.MODE_PRIVATE)

    fun putValue(key: String, v: String) {
        // commit writes synchronously, so the calling thread waits for the write; its boolean
        // result is ignored.
        getPrefs().edit().putString(key, v).commit()
    }

    /**
     * The "—" default covers absent keys, and toString turns the platform's nullable return into a
     * non-null String.
     */
    fun getValue(key: String): String = getPrefs().getString(key, "—").toString()

    fun setDownloadSpeed(speed: String) { putValue("wifi_download", speed) }
    fun setUploadSpeed(speed: String) { putValue("wifi_upload", speed) }
    fun setShake(shake: String) { putValue("shake", shake) }
    fun setLostPackage(loss: String) { putValue("lost_package", loss) }
    fun setBandwidth(bw: String) { putValue("bandwidth", bw) }
    fun setWifiPing(ping: String) { putValue("wifi_ping", ping) }

    fun getDownloadSpeed() = getValue("wifi_download")
    fun getUploadSpeed()   = getValue("wifi_upload")
    fun getShake()         = getValue("shake")
    fun getLostPackage()   = getValue("lost_package")
    fun getWifiPing()      = getValue("wifi_ping")

    fun saveTestTime() {
        getPrefs().edit()
            .putLong("last_test_time", System.currentTimeMillis())
            .commit()
    }

    val CACHE_TIME_MS: Long = TimeUnit.MINUTES.toMillis(30)
}
