package app

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.jalritec.module_wifi_speed.WifiSpeedModule
import config.ConfigStore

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

        /** Whether ads are switched off: the key_disable switch of the ads control page. */
        fun isAdDisabled(context: Context): Boolean =
            ConfigStore.getInstance(context).getPage("page_ads_control").getBoolean("key_disable", false)

        /** The app's configuration page. */
        fun getConfig(): ConfigStore.Page = ConfigStore.getInstance(app).getPage("page_app_configuration")

        /** Whether [config] switches garbage cleaning off. */
        fun isCleanDisabled(config: ConfigStore.Page): Boolean = config.getBoolean("key_clean_disable", false)

        /** Whether the device has no telephony, so there is no phone state to ask permission for. */
        fun isPhoneStateUnsupported(context: Context): Boolean =
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }
}
