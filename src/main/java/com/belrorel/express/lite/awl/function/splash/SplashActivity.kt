/*
 * Acts as the launch screen: it either asks for privacy consent or loads a splash ad, then hands
 * off to MainActivity. initView records startTime and loads the placement. A successful load shows
 * the ad view. Failure, a missing ad or a disabled ad call scheduleGoToMain(true), which waits out
 * the rest of the 8 s window, while ad dismissal calls scheduleGoToMain(false), which does not
 * wait. The delayed callback navigates only while resumed and otherwise sets pendingGoToMain so
 * that onResume navigates. An intent extra can turn navigation off, in which case the splash
 * simply finishes.
 */
package com.belrorel.express.lite.awl.function.splash

import ad.AdInteractionCallback
import ad.AdLoadCallback
import ad.AdManager
import ad.SplashAd
import adutil.AdHelper
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.App
import com.zenralix.midevex.MideVex
import com.zenralix.midevex.a
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.main.MainActivity
import databinding.SplashBinding
import app.ui.dialog.ExitDialog
import privacy.PrivacyChecker
import wifi.WifiConnection
import kotlin.math.abs

open class SplashActivity : BaseActivity<BaseViewModel, SplashBinding>(), AdLoadCallback<SplashAd>,
    AdInteractionCallback {
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * This is the minimum time in milliseconds on screen, measured from startTime.
     */
    private val timeoutMillis: Int = 8000
    private var startTime: Long = 0
    /**
     * Read from EXTRA_GOTO_MAIN with a default of true; when false, scheduleGoToMain only
     * finishes.
     */
    private var gotoMainEnabled: Boolean = true
    private var source: String? = "launcher"
    /**
     * Set when the delay ends while the activity is paused; onResume clears it and navigates.
     */
    private var pendingGoToMain: Boolean = false
    /**
     * Kept true between onResume and onPause.
     */
    private var resumed: Boolean = false

    fun isRecallEnabled(): Boolean {
        return false
    }

    /**
     * Gates first launch behind the privacy policy dialog, otherwise loads the splash ad.
     */
    override fun initView() {
        // Returning here skips the ad load and startTime, so nothing is scheduled from this path.
        if (PrivacyChecker.needsPolicyConsent(this)) {
            binding.loadingView.setVisibility(View.GONE)
            showPrivacyDialog()
            return
        }
        WifiConnection.init(App.app!!)
        if (intent != null) {
            gotoMainEnabled = intent.getBooleanExtra(EXTRA_GOTO_MAIN, true)
            source = intent.getStringExtra(GOTO_MAIN_SOURCE)
            // A missing or empty source falls back to "launcher".
            if (TextUtils.isEmpty(source)) {
                source = "launcher"
            }
        }
        // This must be set before any scheduleGoToMain call, because the remaining wait is
        // measured from it.
        startTime = System.currentTimeMillis()
        val placement = getPlacement("splash_express")
        if (!AdHelper.isAdEnabled(placement)) {
            scheduleGoToMain(true)
        } else {
            val splashAd = AdManager.getInstance().getPlacement(placement)
            if (splashAd == null) {
                scheduleGoToMain(true)
            } else {
                if (!splashAd.hasActivity()) {
                    splashAd.setActivity(this)
                }
                splashAd.setLoadCallback(this)
                // The splash load is given up to 10000 ms.
                splashAd.loadWithTimeout(10000L)
            }
        }
    }

    /**
     * Shows the privacy policy dialog.
     */
    fun showPrivacyDialog() {
        val dialog = ExitDialog()
        // Both settings apply only when the fragment already has a dialog.
        if (dialog.getDialog() != null) {
            dialog.getDialog()!!.setCanceledOnTouchOutside(true)
        }
        if (dialog.getDialog() != null) {
            dialog.getDialog()!!.setCancelable(true)
        }
        dialog.show(supportFragmentManager, "private_policy_dialog")
    }

    /**
     * Goes to the main screen, waiting out the rest of the timeout when asked; finishes instead when going to main is disabled.
     */
    fun scheduleGoToMain(immediate: Boolean) {
        val msg = "goToMainOnUiThread $gotoMainEnabled"
        if (!gotoMainEnabled) {
            finish()
        } else {
            // Example: if failure arrives after 3000 ms, diff is 8000 - 3000 = 5000 ms of extra
            // wait. After 9000 ms, diff is -1000 and is clamped to 0.
            val cost = abs(System.currentTimeMillis() - startTime)
            // Passing false, as after dismissal, posts with no delay.
            val diff = if (immediate) timeoutMillis - cost else 0L
            handler.postDelayed(
                { onDelayElapsed() },
                if (diff < 0) 0 else diff
            )
        }
    }

    /**
     * Opens the main screen now if resumed, otherwise on the next resume.
     */
    private fun onDelayElapsed() {
        if (resumed) {
            goToMain()
        } else {
            pendingGoToMain = true
        }
    }

    override fun onLoadSuccess(cancellableSupplierSupplier: a<SplashAd>?) {
        cancellableSupplierSupplier?.get()?.p(this)
        var loadedAd = cancellableSupplierSupplier?.get()?.getAdView()

        if (loadedAd != null) {
            binding.adContainer.removeAllViews()
            // The -1 values are MATCH_PARENT, so the ad view fills the container.
            binding.adContainer.addView(loadedAd, ViewGroup.LayoutParams(-1, -1))
        } else {
            // An ad with no view follows the same path as a load failure.
            scheduleGoToMain(true)
        }
    }

    override fun onLoadFailure() {
        scheduleGoToMain(true)
    }

    /**
     * Opens the main screen and finishes the splash.
     */
    fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK is added before MainActivity starts, and then the splash is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onAdDismiss(mideVex: MideVex?) {
        mideVex?.recycle()
        // After the ad closes, navigation is posted with no remaining wait.
        scheduleGoToMain(false)
    }

    override fun onAdShow(mideVex: MideVex?) {}
    override fun onAdInteraction(mideVex: MideVex?) {}

    /**
     * Uses the recall placement when recall is enabled.
     */
    fun getPlacement(placementKey: String): String {
        return if (isRecallEnabled()) "recall_splash_express" else placementKey
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingGoToMain) {
            // The flag is cleared before navigating, so a later resume does not open the main
            // screen again.
            pendingGoToMain = false
            goToMain()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        logElapsed(startTime)
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return 2081095704
    }

    companion object {
        const val GOTO_MAIN_SOURCE = "GOTO_MAIN_SOURCE"
        const val EXTRA_GOTO_MAIN = "EXTRA_GOTO_MAIN"

        /**
         * Computes the time elapsed since the given start; the result is not used.
         */
        fun logElapsed(startTime: Long) {
            abs(System.currentTimeMillis() - startTime)
        }
    }
}
