/*
 * Shows a full-screen, non-cancelable dialog with the user agreement, the privacy policy and
 * accept and deny buttons. Accepting runs acceptPolicy(false), closes the dialog and its activity,
 * and starts SplashActivity in a new task; denying logs an event and closes both. acceptPolicy and
 * loadAdsConfiguration are companion functions, callable without a dialog instance, and
 * acceptPolicy logs its flag as from_recall.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import abtest.AbTestHelper
import ads.AdManager
import analytics.Analytics2
import app.App
import app.R
import app.databinding.PolicyDialogBinding
import com.jalritec.module_base.BaseApp
import com.belrorel.express.awl.function.base.BaseDialog
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.splash.SplashActivity
import com.belrorel.express.awl.function.utils.PolicyTexts
import config.ConfigStore
import statistics.StatisticsReporter
import wifi.WifiScanner

class PolicyDialogFragment(
    private val layoutRes: Int = R.layout.dialog_private_layout,
    private val viewModelClass: Class<BaseViewModel> = BaseViewModel::class.java
) : BaseDialog<BaseViewModel, PolicyDialogBinding>() {

    init {
        // Cancelability is switched off both here and through the isCancelable override below.
        setCancelable(false)
    }

    override fun configureDialog(dialog: Dialog) {
        dialog.window
            ?.let {
                it.setGravity(Gravity.CENTER)
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
    }

    override fun getLayoutRes(): Int = layoutRes

    override fun getViewModelClass(): Class<BaseViewModel> = viewModelClass

    override fun isCancelable(): Boolean = false

    override fun isFullscreen(): Boolean = true

    override fun setupContent() {
        val appName = getString(R.string.app_name)
        // policy_dialog_subtitle is formatted with the app name as its argument.
        viewBinding().subtitle.text = getString(R.string.policy_dialog_subtitle, appName)
        viewBinding().terms.text = PolicyTexts.getUserAgreement(App.app)
        // LinkMovementMethod makes any clickable spans in the policy texts respond to taps, and
        // the transparent highlight keeps a tapped span from being tinted.
        viewBinding().terms.movementMethod = LinkMovementMethod.getInstance()
        viewBinding().terms.highlightColor = Color.TRANSPARENT
        viewBinding().privacy.text = PolicyTexts.getPrivacyPolicy(App.app)
        viewBinding().privacy.movementMethod = LinkMovementMethod.getInstance()
        viewBinding().privacy.highlightColor = Color.TRANSPARENT
        viewBinding().accept.setOnClickListener {
            // 直接重启
            acceptPolicy(false)
            dismiss()
            activity?.finish()
            val intent = Intent(App.app, SplashActivity::class.java)
            // The activity is started from the application context rather than an activity, which
            // Android only allows with FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.app.startActivity(intent)
        }
        viewBinding().deny.setOnClickListener {
            Analytics2.getInstance(App.app).logEvent("policy_dialog_deny")
            activity?.finish()
            dismiss()
        }
    }

    companion object {

        fun acceptPolicy(fromRecall: Boolean) {
            Analytics2.getInstance(App.app)
                .logEvent("policy_dialog_confirm", "from_recall", fromRecall)
            // After the log event the remaining calls run one after another, each on App.app or a
            // singleton, and none of their results is checked here.
            com.zenralix.attribute.c.a()
            StatisticsReporter.getInstance().report(null)
            com.zenralix.matrix.c.m(App.app, true)
            loadAdsConfiguration()
            WifiScanner.start(App.app)
            AbTestHelper.refresh(App.app)
        }

        fun loadAdsConfiguration() {
            // getPage runs outside the try block, so only failures from reading the bytes or from
            // setConfig are swallowed.
            val configuration = ConfigStore.getInstance(App.app).getPage("page_ads_configuration")
            try {
                // The strict key is read when com.zenralix.matrix.c.g(App.app) is true.
                val adsConfigurationKey = if (com.zenralix.matrix.c.g(App.app))
                    "key_strict_ads_configuration" else "key_ads_configuration"
                val configurationBytes =
                    configuration.getBytes(adsConfigurationKey, null)
                // A null result from getBytes, whose default is passed as null, or a true
                // BaseApp.G() means setConfig is not called and the ad manager keeps its current
                // configuration.
                if (configurationBytes != null && !BaseApp.G()) {
                    AdManager.getInstance().setConfig(configurationBytes)
                }
            } catch (ignore: java.lang.Exception) {
            }
        }
    }
}
