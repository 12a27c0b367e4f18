package app

import android.app.Application
import android.content.pm.PackageInfo
import com.jalritec.module_wifi_speed.WifiSpeedModule

/**
 * The application class named in the manifest. Every part of the app reaches the application
 * context through [App.app].
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        WifiSpeedModule.init(this)
    }

    companion object {
        lateinit var app: App

        private fun packageInfo(): PackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

        fun getVersionName(): String = packageInfo().versionName ?: ""

        @Suppress("DEPRECATION")
        fun getVersionCode(): Int = packageInfo().versionCode
    }
}
