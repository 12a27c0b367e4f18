/*
 * Settings screen that connects each row of the bound layout to a handler in the companion object.
 * Most handlers log an analytics event and then open a web page, the feedback screen or a logout
 * dialog. Handlers receive the activity as an explicit argument and keep no state of their own.
 * Long-pressing the feedback row calls collectDeviceInfo, which runs only when DebugFlags is
 * enabled. It builds one text of app, identifier, policy and device details, shows it in a
 * selectable dialog, and writes the same text to a file in the public Downloads directory.
 */
package com.belrorel.express.awl.function.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import adsdk.AdManager
import analytics.Analytics2
import app.App
import com.zenralix.attribute.c
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.DebugFlags
import com.talentica.androidkotlin.sensors.CompassActivity
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.function.recall.StoRecallTestAct
import com.belrorel.express.awl.function.web.CommonWebActivity
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils
import app.databinding.ActivitySettingsBinding
import app.ui.dialog.LogoutDialogFragment
import abtest.AbTestHelper
import java.io.FileWriter
import listener.ViewClickListener
import prefs.PrefStore as PreferenceStore
import statistics.StatisticsReporter

class SettingsActivity : BaseActivity<BaseViewModel, ActivitySettingsBinding>() {

    // Shows app, device and policy details in a dialog and saves them to the Downloads folder.
    fun collectDeviceInfo() {
        // Everything below, including the file write, is skipped when debug flags are off, so a
        // long-press on the feedback row then has no visible effect.
        if (DebugFlags.isEnabled()) {
            StatisticsReporter.getInstance().report(null)

            // Sections are separated by an extra blank line, and this one string feeds both the
            // dialog and the saved file.
            val builder = StringBuilder()
            val metrics = resources.displayMetrics
            // labelRes is used as a resource id, so this needs the application label to be
            // declared as a string resource.
            val appName = getString(applicationInfo.labelRes)
            val appVersionName = App.getVersionName()
            val appVersionCode = App.getVersionCode()
            val attribution = c.b(this)
            val store = PreferenceStore.getInstance(this)
            val sp = store.getPreferences()

            builder.append("App: ")
                .append(appName)
                .append("(")
                .append(packageName)
                .append(")")
                .append("\n\n")
            builder.append("VersionName: ").append(appVersionName).append("\n")
            builder.append("VersionCode: ").append(appVersionCode).append("\n")
            builder.append("Channel: ").append(DebugFlags.getChannel()).append("\n")
            builder.append("UserDimen: ").append(com.zenralix.matrix.c.d(this)).append("\n")
            builder.append("CommitHash: ").append("17dd0d3").append("\n")
            builder.append("\n")
            builder.append("OAID: ").append(SystemInfo.k(this)).append("\n")
            builder.append("AndroidID: ").append(SystemInfo.e(this)).append("\n")
            builder.append("GoogleADID: ").append(SystemInfo.e(this)).append("\n")
            builder.append("\n")
            val msmanager = MSManagerUtils.get("YOUR_MSSDK_APP_ID")
            // The security token line and its trailing blank line appear only when both the
            // manager and its token are non-null; otherwise MediaDrmId follows the previous blank
            // line directly.
            if (msmanager != null) {
                val token = msmanager.getToken()
                if (token != null) {
                    builder.append("安全token: ").append(token).append("\n\n")
                }
            }
            builder.append("MediaDrmId: ").append(SystemInfo.i()).append("\n")
            builder.append("\n")
            builder.append("Policy: ").append(StatisticsReporter.getInstance().policy).append("\n")
            builder.append("AD Policy: ").append(AdManager.getInstance().policy).append("\n")
            // The stored flag is read with a default of true, so a store with no such key shows
            // true; the key_pause_lazarus line below works the same way.
            builder.append("审核模式: ").append(sp.getBoolean("key_is_verify", true)).append("\n")
            builder.append("严格模式: ").append(com.zenralix.matrix.c.g(this)).append("\n")
            builder.append("DisableAndroidID: ").append(com.zenralix.matrix.c.f(this)).append("\n")
            builder.append("Pause_lazarus: ").append(sp.getBoolean("key_pause_lazarus", true))
                .append("\n")
            // The flag is shown negated: the line reads true when AbTestHelper.getFlag returns
            // false.
            builder.append("同意隐私协议: ").append(!AbTestHelper.getFlag(this)).append("\n")
            // When attribution is null, the literal text "null" is printed instead of its field a.
            builder.append("归因: ").append(if (null != attribution) attribution.a else "null")
                .append("\n")
            builder.append("\n")
            builder.append("Manufacturer: ").append(Build.MANUFACTURER).append("\n")
            builder.append("Model: ").append(Build.MODEL).append("\n")
            builder.append("Product: ").append(Build.PRODUCT).append("\n")
            builder.append("Version.RELEASE: ").append(Build.VERSION.RELEASE).append("\n")
            builder.append("Version.SDK_INT: ").append(Build.VERSION.SDK_INT).append("\n")
            builder.append("\n")
            builder.append("ScreenWidth: ").append(metrics.widthPixels).append("\n")
            builder.append("ScreenHeight: ").append(metrics.heightPixels).append("\n")
            builder.append("ScreenDensity: ").append(metrics.density).append("\n")
            builder.append("DensityDPI: ").append(metrics.densityDpi).append("\n")

            val content = LinearLayout(this)
            // -2 is WRAP_CONTENT for both width and height, so the text view sizes to its content
            // inside the dialog.
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            val hPadding = SystemInfo.a(this, 16)
            val vPadding = SystemInfo.a(this, 24)
            val lineSpace = SystemInfo.a(this, 3).toFloat()
            // Margins are in the order left, top, right, bottom, and the 16-based value is reused
            // for the bottom. Only the top margin uses the 24-based value.
            layoutParams.setMargins(hPadding, vPadding, hPadding, hPadding)
            val infoView = TextView(this)
            infoView.text = builder.toString()
            // Selectable text lets the details be copied straight out of the dialog.
            infoView.setTextIsSelectable(true)
            // lineSpace is added as extra spacing, and with a multiplier of 1.0 only this additive
            // value changes the line height.
            infoView.setLineSpacing(lineSpace, 1.0f)
            infoView.layoutParams = layoutParams
            content.addView(infoView)

            // The dialog has no buttons, so it closes only through the default cancel behaviour of
            // AlertDialog.
            AlertDialog.Builder(this)
                .setView(content)
                .show()

            // The write runs after the dialog is already shown. Any exception here only prints a
            // stack trace and leaves the dialog open.
            try {
                // With appName "Foo" and version code 12, the path ends in
                // Download-directory/Foo(12).txt. FileWriter without append truncates an existing
                // file, so each long-press replaces the earlier dump for that version.
                val pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + appName + "(" + appVersionCode + ").txt"
                val fileWriter = FileWriter(pathName)
                fileWriter.flush()
                fileWriter.write(builder.toString())
                fileWriter.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setupViews() {
        // The page-show event is logged every time setupViews runs.
        Analytics2.getInstance(App.app).logEvent("event_setting_page_show")
        binding.versionText.text = (App.getVersionName())
        binding.versionText.setOnClickListener(object : ViewClickListener() {
            public override fun onViewClick(v: View) {
                CompassActivity.start(this@SettingsActivity)
            }
        })
        // Each row delegates to a companion handler and passes this activity explicitly.
        binding.recallTestItem.setOnClickListener { SettingsActivity.onRecallClick(this, it) }
        binding.feedbackItem.setOnClickListener { SettingsActivity.onFeedbackClick(this, it) }
        binding.privacyPolicyItem.setOnClickListener { SettingsActivity.onPrivacyPolicyClick(this, it) }
        binding.servicePolicyItem.setOnClickListener { SettingsActivity.onServicePolicyClick(this, it) }
        binding.logoutItem.setOnClickListener { SettingsActivity.onLogoutClick(this, it) }
        binding.appPermissionItem.setOnClickListener { SettingsActivity.onAppPermissionClick(this, it) }
        binding.personalInfoItem.setOnClickListener { SettingsActivity.onPersonalInfoClick(this, it) }
        binding.thirdPartyServiceItem.setOnClickListener { SettingsActivity.onThirdPartyListClick(this, it) }
        // This is the same row as the feedback click listener. Returning true from the long-click
        // handler consumes the event, so a long-press does not also open the feedback screen.
        binding.feedbackItem.setOnLongClickListener { SettingsActivity.onDiagnosticLongClick(this, it) }
    }

    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    companion object {
        fun onRecallClick(activity: SettingsActivity, view: View) {
            // Outside debug mode this click does nothing and logs no event.
            if (DebugFlags.isEnabled()) {
                StoRecallTestAct.start(activity)
            }
        }

        fun onFeedbackClick(activity: SettingsActivity, view: View) {
            FeedbackActivity.start(activity)
            // This event is logged after the screen is started, while the policy handlers below
            // log before starting their page.
            Analytics2.getInstance(App.app).logEvent("event_setting_feedback_click")
        }

        fun onPrivacyPolicyClick(activity: SettingsActivity, view: View) {
            Analytics2.getInstance(App.app).logEvent("event_privacy_policy_click")
            // The title passed here is a fixed string, and the URL comes from a string resource.
            // The three web handlers below follow the same pattern with their own title and
            // resource.
            CommonWebActivity.start(
                activity, "隐私条款",
                activity.getString(R.string.private_link_url)
            )
        }

        fun onServicePolicyClick(activity: SettingsActivity, view: View) {
            Analytics2.getInstance(App.app).logEvent("event_service_policy_click")
            CommonWebActivity.start(
                activity, "服务协议",
                activity.getString(R.string.service_link_url)
            )
        }

        fun onLogoutClick(activity: SettingsActivity, view: View) {
            // Two events surround the dialog: the click is logged before show and the dialog-show
            // event after it.
            Analytics2.getInstance(App.app).logEvent("event_logout_click")
            val dialog: LogoutDialogFragment = LogoutDialogFragment()
            val supportFragmentManager = activity.getSupportFragmentManager()
            // The dialog is added to the support fragment manager under this tag.
            dialog.show(supportFragmentManager, "unsubscribe_dialog")
            Analytics2.getInstance(App.app).logEvent("event_logout_dialog_show")
        }

        fun onAppPermissionClick(activity: SettingsActivity, view: View) {
            Analytics2.getInstance(App.app).logEvent("event_application_authority_click")
            CommonWebActivity.start(
                activity, "应用权限",
                activity.getString(R.string.application_authority_link_url)
            )
        }

        fun onPersonalInfoClick(activity: SettingsActivity, view: View) {
            Analytics2.getInstance(App.app).logEvent("event_individual_information_click")
            CommonWebActivity.start(
                activity, "收集个人信息说明",
                activity.getString(R.string.compacted_link_url)
            )
        }

        fun onThirdPartyListClick(activity: SettingsActivity, view: View) {
            Analytics2.getInstance(App.app).logEvent("event_third_party_service_click")
            CommonWebActivity.start(
                activity, "第三方服务列表",
                activity.getString(R.string.third_party_link_url)
            )
        }

        /**
         * Returns true even when debug flags are off and collectDeviceInfo does nothing, so the
         * long-press is always consumed.
         */
        fun onDiagnosticLongClick(activity: SettingsActivity, view: View): Boolean {
            activity.collectDeviceInfo()
            return true
        }

        /**
         * Starts this screen with a plain explicit intent that carries no extras, from any
         * activity.
         */
        fun start(activity: Activity) {
            val intent: Intent =
                Intent(activity, SettingsActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
