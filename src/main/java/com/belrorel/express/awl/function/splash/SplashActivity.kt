/*
 * Runs the launch screen: it either shows only the privacy policy dialog, or logs entry and waits
 * for a splash ad or a timeout before leaving. A splash ad is loaded only once the
 * "precise_policy" preference is true. Until then a preference listener waits for it to turn true,
 * while a fallback timer runs. Ad success, failure, dismissal and the timer all go through
 * goToMainDelayed, which either finishes or posts navigation on mainHandler. The resumed and
 * pendingGoToMain flags hold navigation until onResume if the activity is paused, and onDestroy
 * unregisters the listener and logs how long the splash lasted.
 */
package com.belrorel.express.awl.function.splash

import abtest.AbTestHelper
import adsdk.AdEventListener
import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.NativeAdData
import analytics.Analytics2
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.App
import com.zenralix.midevex.MideVex
import com.jalritec.module_base.utils.JsonUtils
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.function.recall.CommSimplifyFunAct
import app.databinding.ActivitySplashBinding
import app.ui.dialog.PolicyDialogFragment
import org.json.JSONObject
import prefs.PrefStore
import wifi.WifiScanner
import kotlin.math.abs

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(), AdLoadCallback<NativeAdData> , AdEventListener {


    companion object {
        // we append a constant flag to intent to indicate this is  a goto main action
        const val gotoMainExtraKey = "EXTRA_GOTO_MAIN"
        const val gotoMainSourceKey = "GOTO_MAIN_SOURCE"
        /**
         * Logs the exit event with the time since launchTimeMs; abs keeps the duration
         * non-negative even if the wall clock moved backwards.
         */
        fun logExitEvent(launchTimeMs: Long) {
            val exitMs = System.currentTimeMillis()
            val continuedTimeMs = abs(exitMs - launchTimeMs)
            val pref = PrefStore.of(App.app).getPreferences()
            val params = JsonUtils.toMap(
                JSONObject().put("continued_time", "${continuedTimeMs}")
                    .put("precise_policy", pref.getBoolean("precise_policy", false))
            )
            Analytics2.get(App.app).trackWithParams("event_splash_exit", params)
        }

    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_splash


    private var resumed: Boolean = false
    private var pendingGoToMain: Boolean = false
    /**
     * Starting the next screen while paused is avoided: the request is recorded and onResume
     * carries it out.
     */
    private fun continueIfResumed(activity: SplashActivity){
        if (activity.resumed) openNextScreen()
        else pendingGoToMain = true
    }


    /**
     * Total splash budget in ms, measured from launchTimeMillis; it is also passed to the ad
     * loader as its load timeout.
     */
    private val splashTimeoutMs = 10000

    /**
     *  flag that indiciate if do  goToMainDelay work
     */
    private var goToMain : Boolean = true;
    /**
     * Record the source of enter splash page
     */
    private var source: String? = "launcher"

    private val mainHandler = Handler(Looper.getMainLooper())
    private var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /**
     * Becomes true after the listener reacts to precise_policy turning true, so later preference
     * writes never load the ad a second time.
     */
    private var policyUpdateHandled = false
    /**
     * Set on both branches of startSplashFlow; goToMainDelayed subtracts it to find the remaining
     * wait, and logExitEvent uses it for the duration.
     */
    private var launchTimeMillis: Long = 0

    /**
     * Forwards every splash extra to the next screen and starts that screen in a fresh task,
     * clearing the old one.
     */
    private fun copyExtrasTo(intent: Intent) {
        val extras = getIntent().extras!!
        intent.putExtras(extras)
        /** clear the activity stack  */
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * With the A/B policy flag on and a non-call launch, only the dialog is shown. Otherwise, a
     * call launch with the flag on auto-accepts the policy, and the ad-or-timeout flow begins.
     */
    override fun startSplashFlow() {
        /** 展示合规提示框 */
        if (AbTestHelper.isPrecisePolicyLoch(this) && !isFromCall()) {
            /** 隐藏布局，显示弹窗 */
            getBinding().splashContent.visibility = View.GONE
            // The dialog path stops here: no ad load or timer is set up.
            launchTimeMillis = System.currentTimeMillis()
            showPrivacyPolicyDialog()
        } else {
            /** 当前用户来自来电页面且开启了合规开关 */
            if (isFromCall() && AbTestHelper.isPrecisePolicyLoch(this)) PolicyDialogFragment.acceptPolicy(
                true
            )

            /** 不需要展示合规提示框 */
            WifiScanner.init(App.app)

            val pref = PrefStore.of(App.app).getPreferences()
            // goToMain defaults to true when the extra is absent, and a missing or empty source
            // falls back to "launcher".
            intent?.let {
                goToMain = it.getBooleanExtra(gotoMainExtraKey, true)
                source = it.getStringExtra(gotoMainSourceKey)
                if(TextUtils.isEmpty(source)){
                    source = "launcher"
                }
            }
            Analytics2.get(App.app).trackWithParams(
                "event_splash", JsonUtils.toMap(
                    JSONObject().put("goto_main", goToMain)
                        .put("source", source)
                        .put("precise_policy", pref.getBoolean("precise_policy", false))
                )
            )

            launchTimeMillis = System.currentTimeMillis()
            // The enabled check uses the call placement for call launches. If the policy is
            // already accepted the ad loads now; otherwise a listener is registered and the
            // fallback timer starts.
            if (PageAdManager.isAdEnabled(resolveSplashPlacement("splash_express"))) {
                if (pref.getBoolean("precise_policy", false)) {
                    loadSplashAd()
                } else {
                    // The listener ignores its arguments and re-reads precise_policy. On the first
                    // true value it clears every pending mainHandler task, including the fallback
                    // timer, so the timer cannot navigate away while the ad loads.
                    preferenceListener =
                        SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                            if (policyUpdateHandled) {
                                return@OnSharedPreferenceChangeListener
                            }
                            val updated = pref.getBoolean(
                                "precise_policy",
                                false
                            )
                            if (updated) {
                                // once precise policy is updated, reset delayed task and load splash ad
                                mainHandler.removeCallbacksAndMessages(null)
                                Analytics2.get(App.app).track("event_precise_policy_update")
                                loadSplashAd()
                                policyUpdateHandled = updated
                            }
                        }
                    preferenceListener?.let { pref.registerListener("precise_policy", it) }

                    // goToMainDelayed with a delay whether precise policy is updated
                    // should load splash in future, if not, wait for delay to goto main
                    goToMainDelayed(true)
                }
            } else {
                // Ads disabled: wait out whatever remains of the 10000 ms, then navigate.
                goToMainDelayed(true)
            }
        }
    }

    /**
     * Confirm whether it is from incoming call
     */
    private fun isFromCall(): Boolean {
        return intent.getBooleanExtra("key_from_call", false);
    }

    /**
     * Adapter for incoming call adsId
     * @param adsId
     */
    fun resolveSplashPlacement(adsId : String) : String{
        // For example, "splash_express" becomes "recall_splash_express" for a call launch and is
        // returned unchanged otherwise.
        return if (isFromCall()) "recall_splash_express" else adsId
    }

    private fun loadSplashAd() {
        val adsId = resolveSplashPlacement("splash_express")
        // Making this activity the callback lets onLoadSuccess and onLoadFailure drive navigation;
        // without a loader the remaining timeout is used instead. The home guide ad is preloaded
        // in both cases.
        val adLoader = AdManager.getInstance().getLoader(adsId)
        if (adLoader != null) {
            if (!adLoader.isActivityAttached()){
                adLoader.attachActivity(this)
            }
            adLoader.setCallback(this)
            adLoader.load(splashTimeoutMs.toLong())
        }else{
            // no ad loader available, go to main page
            goToMainDelayed(true)
        }
        PageAdManager.preloadAd("home_guide_first_standalone")
    }

    private fun goToMainDelayed(withDelay: Boolean) {
        if (goToMain) {
            // With withDelay only the rest of the budget is waited: 3000 ms elapsed gives 7000 ms,
            // and 12000 ms elapsed gives -2000, clamped to 0. Without it, navigation is posted at
            // once. When goToMain is false the splash just finishes.
            val delayMs = if (withDelay) {
                val continuedTimeMs = abs((System.currentTimeMillis() - launchTimeMillis))
                val remainingMs = splashTimeoutMs - continuedTimeMs
                if (remainingMs >= 0L) remainingMs else 0L

            } else 0L
            mainHandler.postDelayed({continueIfResumed(this)}, delayMs)
        }else{
            finish()
        }
    }

    /**
     * Call launches open CommSimplifyFunAct with the forwarded extras; other launches open
     * MainActivity. The splash finishes in both cases.
     */
    private fun openNextScreen() {
        var intent : Intent

        if (isFromCall()) {
            intent = Intent(this, CommSimplifyFunAct::class.java)
            // carry the extras from splash
            copyExtrasTo(intent)
        } else {
            intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        startActivity(intent)
        finish()
    }

    override fun onAdInteraction(ad: MideVex?) {

    }

    override fun onAdShow(ad: MideVex?) {

    }

    /**
     * After the ad is dismissed and recycled, navigation happens with no delay.
     */
    override fun onAdDismiss(ad: MideVex?) {
        ad?.recycle()
        goToMainDelayed(false)
    }

    /**
     * Registering this activity on the ad is what makes onAdDismiss fire. The ad view fills the
     * container (-1 is MATCH_PARENT); if there is no view, the remaining timeout applies.
     */
    override fun onLoadSuccess(adResult: com.zenralix.midevex.a<NativeAdData>?) {
        adResult?.let {
            it.get()?.registerCallback(this)
        }
        val splashView = adResult?.get()?.getAdsView()
        if (splashView != null) {
            getBinding().adContainer.removeAllViews()
            getBinding().adContainer.addView(splashView, ViewGroup.LayoutParams(-1,-1))
        }  else {
            goToMainDelayed(true)
        }
    }

    /**
     * On a failed load, the rest of the splash budget is waited out before navigating.
     */
    override fun onLoadFailure() {
        goToMainDelayed(true)
    }

    /**
     * Performs any navigation that was requested while the activity was paused.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        if (pendingGoToMain){
            pendingGoToMain = false
            openNextScreen()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    private fun showPrivacyPolicyDialog() {
        val videoDialogF: PolicyDialogFragment = PolicyDialogFragment()
        videoDialogF.dialog?.setCanceledOnTouchOutside(true)
        videoDialogF.dialog?.setCancelable(true)
        // Shown under the "private_policy_dialog" tag; the show is then logged.
        videoDialogF.show(supportFragmentManager, "private_policy_dialog")
        Analytics2.get(App.app).track("policy_dialog_show")
    }


    /**
     * Unregistering keeps the listener from outliving the activity, and the exit event reports the
     * time since launchTimeMillis.
     */
    override fun onDestroy() {
        super.onDestroy()
        val keyListener = preferenceListener
        if (keyListener != null) {
            val pref = PrefStore.of(App.app).getPreferences()
            pref.unregisterOnSharedPreferenceChangeListener(keyListener)
        }
        logExitEvent(launchTimeMillis)
    }
}
