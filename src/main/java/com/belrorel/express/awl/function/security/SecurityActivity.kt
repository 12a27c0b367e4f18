/*
 * Runs a timed scan screen whose title messages and progress bar are driven by a coroutine and a
 * ValueAnimator, not by any measured work, then opens the security result page and closes itself.
 * initView registers the observer on scanFinished, loads the page ad and starts the scan. When the
 * animation ends, scanFinished turns true 200 ms later and the observer calls showResultAndFinish.
 * Pressing back opens a stop dialog. Confirming it sets skipResult, shows the interstitial and
 * returns to MainActivity. The companion keeps one shared source and stores check times in
 * Preferences.
 */
package com.belrorel.express.awl.function.security

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import analytics.Analytics2
import app.App
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.extensions.animatedIntValue
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.result.ResultActivity
import consent.ConsentHelper
import app.databinding.LottieTitleBinding
import app.ui.dialog.BreakContinueDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.Preferences
import analytics.Analytics2 as EventTracker
import java.util.concurrent.TimeUnit

open class SecurityActivity : BaseActivity<BaseViewModel, LottieTitleBinding>() {

    private var progressAnimator: ValueAnimator? = null

    var loadingDialog: BreakContinueDialog? = null
        private set
    /**
     * Set once the user confirms stopping; after that a late scan completion no longer opens the
     * result page.
     */
    private var skipResult = false
    /**
     * Starts false; the animation end listener turns it true, and the observer registered in
     * initView reacts to that change.
     */
    private val scanFinished = MutableLiveData<Boolean>(false)

    /**
     * The observer also receives the initial false when it is registered, and that value is
     * ignored here.
     */
    private fun onFinishedChanged(finished: Boolean) {
        // 只有完成扫描后才显示结果
        if (finished) {
            showResultAndFinish()
        }
    }

    private fun dismissStopDialog() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    private fun showResultAndFinish() {
        dismissStopDialog()
        if (skipResult) {
            return
        }
        // Stores the current time under the companion's shared source, and isChecked later
        // compares that time with sessionIntervalMillis.
        saveCheckTime(System.currentTimeMillis(), source)
        // 正常结果处理
        val msg = resources.getString(R.string.security_score)
        // 显示结果页面
        ResultActivity.start(this, SecurityResult(msg), AdsPage.SECURITY_CHECK)
        finish()
    }

    private fun startMainActivity(context: Context) {
        // Any failure to start MainActivity is only printed, so finishAfterAd still finishes this
        // activity.
        try {
            val backIntent = Intent(context, MainActivity::class.java).apply {
                // 设置新任务标志位
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // 启动MainActivity
            startActivity(backIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showInterstitialAd() {
        // The result-insert ad id is passed as a string, and finishAfterAd runs as the callback
        // once the ad flow ends.
        PageAdManager.showAdImmediately(
            this,
            AdsPage.SECURITY_CHECK.resultInsert.toString() + "",
            Runnable { this.finishAfterAd() },
        )
    }

    private fun finishAfterAd() {
        startMainActivity(this)
        finish()
    }

    private fun showStopDialog() {
        // Each back press builds a new dialog and replaces the previous reference.
        loadingDialog = BreakContinueDialog().apply {
            // 设置停止扫描的回调
            setSource("network_optimize_page")
            setStopListener {
                onStopConfirmed(it)
            }
        }
        // 这里需要使用supportFragmentManager
        loadingDialog?.show(supportFragmentManager, "stopDialog")
    }

    private fun onStopConfirmed(v: View) {
        loadingDialog?.dismiss()
        // The flag is set before the ad, so an animation that still ends behind the ad cannot push
        // the result page.
        skipResult = true
        this.showInterstitialAd()
    }

    private fun startScan() {
        // Shuffling gives each run a different order; the array needs at least lastIndex + 1
        // entries, up to six, because messages[i] is read for every i in 0..lastIndex.
        val messages = resources.getStringArray(R.array.security_list)
        messages.shuffle()
        // Picks 3, 4 or 5, which sets both the number of title updates (lastIndex + 1) and the
        // progress duration.
        val lastIndex = (3..5).random()
        // 启动协程更新文字
        lifecycleScope.launch {
            for (i in 0..lastIndex) {
                // Each message waits 2 to 3 seconds, so with lastIndex 4 the five titles take 10
                // to 15 seconds and can outlast the progress bar.
                val delayMillis = (2000..3000).random()
                delay(delayMillis.toLong())
                binding.mTitle.text = messages[i]
            }
        }

        // 启动进度条动画
        progressAnimator = ValueAnimator.ofInt(1000).apply {
            // 设定总时长
            duration = lastIndex * 2500L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // The end of the progress animation, not the title coroutine, is what completes
                // the scan; the flag is set through the root view's message queue.
                override fun onAnimationEnd(animation: Animator) {
                    // Dismissing with state loss allowed keeps the dismissal from being rejected
                    // if it happens after the activity state is saved.
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.dismissAllowingStateLoss()
                    }
                    // 稍后标记扫描完成
                    binding.root.postDelayed({ scanFinished.value = true }, 200)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addUpdateListener {
                updateProgress(it)
            }
        }
        // A single int value is the end value, so the bar runs from 0 to 1000 over lastIndex ×
        // 2500 ms, for example 10000 ms for lastIndex 4.
        progressAnimator?.start()
    }

    private fun updateProgress(animation: ValueAnimator) {
        binding.mProgressBar.progress = animatedIntValue(animation.getAnimatedValue())
    }

    override fun onBackPressed() {
        // Without consent, back presses do nothing; with consent, back opens the stop dialog
        // instead of leaving.
        if (!ConsentHelper.isConsentGiven()){
            return
        }
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanFinished.removeObservers(this)
        // Cancelling stops further progress updates on the destroyed activity's binding.
        progressAnimator?.cancel()
    }

    override fun initView() {
        // The title bar's back button goes through the same consent check and stop dialog as the
        // system back key.
        binding.mTitleBar.setOnBackCallBack {
            onBackPressed()
        }
        val analytics = Analytics2.getInstance(App.app)
        val analyticsData = java.util.HashMap<String, Any>()
        val intent1 = getIntent()
        // The source extra is added to the page-show event only when it is present.
        val source1 = intent1.getStringExtra("source")
        if (source1 != null) {
            analyticsData.put("source", source1)
        }
        analytics.trackEvent("event_network_optimize_page_show", analyticsData)
        // 观察扫描完成状态
        scanFinished.observe(this) {
            onFinishedChanged(it)
        }

        // The interstitial is loaded at page start, and showInterstitialAd later shows it for the
        // same page id.
        PageAdManager.loadPageAd(this, AdsPage.SECURITY_CHECK.resultInsert)
        startScan()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object launcher {

        /**
         * Shared by all instances. It is set in start and read when the check time is saved.
         */
        private var source: String? = ""

        /**
         * Check times younger than this, 30 minutes by default, count as already checked in
         * isChecked; the field is mutable and exposed to Java as a static field.
         */
        @JvmField
        var sessionIntervalMillis: Long = TimeUnit.MINUTES.toMillis(30)

        /**
         * source labels the click event and becomes the activity's intent extra, while checkSource
         * becomes the shared key prefix for saved check times.
         */
        fun start(context: Context, source: String, checkSource: String?) {
            EventTracker.trackEvent("event_network_optimize_click", "location", source)

            setSource(checkSource)
            if (isScanRequired(checkSource)) {
                val intent = Intent(context, SecurityActivity::class.java).apply {
                    putExtra("source", source)
                }
                context.startActivity(intent)
            } else {
                // 无需扫描时直接显示结果页
                ResultActivity.start(
                    context,
                    SecurityResult(),
                    AdsPage.SECURITY_CHECK,
                )
            }
        }

        fun isScanRequired(source: String?): Boolean {
            // Returns true for any input, so start always opens the scan activity.
            return true
        }

        fun setSource(source: String?) {
            this.source = source
        }

        /**
         * Whether a check time saved under [source] is younger than [sessionIntervalMillis].
         */
        fun isChecked(source: String?): Boolean {
            // Example: a time saved 10 minutes ago gives 600000 < 1800000, which is true; with
            // nothing saved, the default 0 makes the difference the whole current time, which is
            // false. A null source gives the key prefix "null".
            return System.currentTimeMillis() - Preferences.getLong("${source}key_security", 0L) < sessionIntervalMillis
        }

        fun saveCheckTime(time: Long, source: String?) {
            // Negative times are not stored; zero and later times are.
            if (time < 0) {
                return
            }
            Preferences.putLong("${source}key_security", time)
        }
    }
}
