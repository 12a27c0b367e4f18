/*
 * Runs a recall entry screen. It reads the recall scene from the launching Intent, asks
 * CompleteViewModel to open it, and renders the title and icon that resultLiveData delivers. When
 * the result carries a cleanFinishStandalone scene, an interstitial is loaded behind a loading
 * dialog. Otherwise, or when loading is gated off or fails, a countdown starts at once. Every path
 * converges on startResultCountdown, which clears the shared main-thread handler and posts
 * openResultPage after 8000 ms minus the ad loading time; back presses instead offer a stop
 * dialog.
 */
package com.belrorel.express.function.recall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.databinding.ActivityCommonSimplifyFunctionBinding
import app.ui.dialog.AnimatedBackDialog
import app.ui.dialog.BreakContinueDialog
import adsdk.AdLoadCallback
import adsdk.AdManager
import adsdk.InterstitialAd
import com.zenralix.matrix.SystemInfo
import com.zenralix.midevex.a
import com.belrorel.express.awl.ads.AdsPageName
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.CompleteRecommendType
import com.belrorel.express.awl.function.result.ResultActivity
import analytics.Analytics2 as EventTracker
import setup.ActivitySetup

open class CommSimplifyFunAct : AppCompatActivity() {
    /**
     * viewbinding
     */
    private lateinit var mBinding: ActivityCommonSimplifyFunctionBinding

    /**
     * viewmodel
     */
    private val viewModel: CompleteViewModel by viewModels()

    /**
     * Main-looper handler holding the pending openResultPage post; it is cleared before each new
     * countdown, on the stop dialog's stop action and in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var startTime = 0L // 页面创建时间
    /**
     * Milliseconds from startTime until the ad loaded or the loading dialog's callback fired;
     * subtracted from the 8000 ms countdown, and left at 0 when no ad was attempted.
     */
    private var loadDuration = 0L // 广告加载所花费的时间
    private var loadingDialog: AnimatedBackDialog? = null

    /**
     * 回来刷新
     */
    private var resumePending = false

    /**
     * 进入场景
     */
    private var recallScene = ""

    /**
     * 从 Intent 中读取唤回场景，缺省时保持为空。
     */
    private fun readRecallScene() {
        val scene = intent.getStringExtra("key_recall_scene")
        // Only a non-empty extra overrides the default, so a missing or empty extra leaves
        // recallScene empty and onCreate then finishes the activity.
        if (!scene.isNullOrEmpty()) {
            recallScene = scene
        }
    }

    /**
     * 观察唤回结果并加载对应场景。
     */
    private fun observeRecallState() {
        // Each emission updates the header and then picks a path: with a cleanFinishStandalone
        // scene the ad flow runs, otherwise the countdown starts at once; both paths end in
        // startResultCountdown.
        viewModel.resultLiveData.observe(this) { result ->
            // 更新页面信息
            mBinding.tvTitle.text = result.title
            mBinding.ivIcon.setImageResource(result.iconRes)

            val scene = result.cleanFinishStandalone
            if (scene != null) {
                loadRecallAd(scene)
            } else {
                startResultCountdown()
            }
        }
        // The observer is registered before the scene is opened, so the result produced for
        // recallScene reaches it.
        viewModel.openScene(recallScene, this)
    }

    /**
     * 加载指定唤回场景的广告
     */
    private fun loadRecallAd(scene: String) {
        // If the scene's ads are disabled or the SystemInfo.t check fails, no ad is tried and the
        // countdown runs with loadDuration still 0, giving the full 8000 ms.
        if (!PageAdManager.isAdEnabled(scene) || !SystemInfo.t(this)) {
            hideLoading()
            startResultCountdown()
            return
        }
        val ad = AdManager.getInstance().loaderFor(scene)
        if (ad == null) {
            hideLoading()
            startResultCountdown()
            return
        }
        showLoading()
        // The loader is bound to this activity only when it has none yet.
        if (!ad.hasActivity()) {
            ad.attach(this)
        }
        ad.setCallback(object : AdLoadCallback<InterstitialAd> {
            override fun onLoadSuccess(ads: a<InterstitialAd>?) {
                // A failed SystemInfo.t check here returns without hiding the loading dialog or
                // starting a countdown.
                if (!SystemInfo.t(this@CommSimplifyFunAct)) return
                hideLoading()
                // Example: an ad ready 3000 ms after startTime gives loadDuration 3000, so the
                // later countdown waits 5000 ms.
                loadDuration = System.currentTimeMillis() - startTime
                val interstitialAd = ads?.get()
                if (interstitialAd == null) {
                    startResultCountdown()
                } else {
                    interstitialAd.show(this@CommSimplifyFunAct)
                    // The countdown is deferred to the next onResume, which consumes this flag.
                    resumePending = true
                    interstitialAd.p(RecallAdListener(activity = this@CommSimplifyFunAct))
                }
            }

            override fun onLoadFailure() {
                hideLoading()
                startResultCountdown()
            }
        })
        ad.load()
    }

    /**
     * 展示唤回场景广告
     */
    private fun showRecallAd(scene: String) {
        // Ad pages for recall scenes carry a recall_ prefix, so scene boost gives recall_boost.
        val adPage = "recall_$scene"
        // Preloading happens only when that page's ad is enabled and the SystemInfo.t check
        // passes.
        if (PageAdManager.isAdEnabled(adPage) && SystemInfo.t(this)) {
            PageAdManager.preloadAd(adPage)
        }
    }

    /**
     * 展示当前完成页对应的唤回广告
     */
    private fun showCurrentAd() {
        // Uses the result's enterStandalone field, a different field from the
        // cleanFinishStandalone used for the interstitial; does nothing when there is no result or
        // no scene.
        viewModel.resultLiveData.value?.enterStandalone?.let { showRecallAd(it) }
    }

    /**
     * give up 弹窗
     */
    private fun showStopDialog() {
        val stopDialog = BreakContinueDialog().apply {
            setStopListener {
                // Dropping the pending post keeps ResultActivity from opening after the user has
                // been sent back to MainActivity.
                handler.removeCallbacksAndMessages(null)
                trackEvent("event_clean_cancel_dialog_cancel_click")
                dismiss()
                MainActivity.launch(this@CommSimplifyFunAct, true)
                finish()
            }
            setContinueListener {
                trackEvent("event_clean_cancel_dialog_confirm_click")
                if (SystemInfo.t(this@CommSimplifyFunAct)) {
                    dismiss()
                }
            }
        }
        // Shown only when the SystemInfo.t check passes, and the show event is logged only in that
        // case.
        if (SystemInfo.t(this)) {
            stopDialog.show(supportFragmentManager, "stopDialog")
            trackEvent("event_clean_cancel_dialog_show")
        }
    }

    /**
     * 展示加载中进度条
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            // Created once and reused; when the dialog invokes this callback, the elapsed time is
            // recorded and the countdown starts, so the flow continues without an ad result.
            loadingDialog = AnimatedBackDialog(this) {
                loadDuration = System.currentTimeMillis() - startTime
                startResultCountdown()
            }
        }
        loadingDialog?.showDialog()
    }

    /**
     * 隐藏加载进度条
     */
    private fun hideLoading() {
        loadingDialog?.cancelAnimationAndDismiss()
    }

    /**
     * 打开结果页
     */
    private fun openResultPage() {
        // With no result nothing is started, but the activity still finishes.
        viewModel.resultLiveData.value?.let { result ->
            val resultType = when (result.type) {
                // These four types share the security-check result; for example ONE_KEY_BOOST
                // yields page key network_optimize_page, ResultType.SECURITY_CHECK and ad page
                // SECURITY_CHECK.
                CompleteRecommendType.MOBILE_DETECTION,
                CompleteRecommendType.PHONE_MANAGER,
                CompleteRecommendType.BATTERY_OPTIMIZING,
                CompleteRecommendType.ONE_KEY_BOOST -> CompleteRecommendType.SECURITY_CHECK
                else -> result.type
            }
            val recallResult = RecallResult(
                result.title,
                getResultType(resultType),
                getResultMessage(resultType),
                getPageKey(resultType)
            )
            ResultActivity.start(this,recallResult,getAdsPage(resultType))
        }
        finish()
    }

    /**
     * 打点埋点
     */
    private fun trackEvent(eventId: String) {
        // Events are dropped while no result is available; the source parameter is the result's
        // whereAbouts.
        viewModel.resultLiveData.value?.let { result ->
            EventTracker.logEvent(eventId, "source", result.whereAbouts)
        }
    }

    /**
     * 处理通过 Intent 传递的埋点信息
     */
    private fun trackIntentEvents() {
        val intent = intent
        if (intent.hasExtra("key_track_click_in_task_activity") &&
            intent.getBooleanExtra("key_track_click_in_task_activity", false)
        ) {
            RecallUtil.trackTaskActivityClick(intent, "clean")
        }
        // All three extras must be present, otherwise the generic event is skipped.
        val eventId = intent.getStringExtra("key_need_tracker_event") ?: return
        val eventProperty = intent.getStringExtra("key_need_tracker_property") ?: return
        val eventSource = intent.getStringExtra("key_need_tracker_source") ?: return
        EventTracker.logEvent(eventId, eventProperty, eventSource)
    }

    /**
     * 上报进入处理流程页埋点
     */
    private fun trackProcessingPageShow() {
        viewModel.resultLiveData.value?.let { result ->
            val params = hashMapOf<String, Any?>(
                "source" to result.whereAbouts,
                "from_recall" to true,
                "from_finish" to false
            )
            EventTracker.logEventParams("event_processing_page_show", params)
        }
    }

    private fun getPageKey(result: CompleteRecommendType): String {
        // Unlisted types return an empty page key.
        return when (result) {
            CompleteRecommendType.SECURITY_CHECK -> "network_optimize_page"
            CompleteRecommendType.GARBAGE_CLEAN -> "trash_clean_page"
            CompleteRecommendType.SPEED_TEST -> "speed_test_page"
            CompleteRecommendType.ANTIVIRUS -> "antivirus_page"
            CompleteRecommendType.WX_CLEAN -> "wechat_clean_page"
            else -> ""
        }
    }

    private fun getAdsPage(result: CompleteRecommendType): AdsPageName.AdsPage {
        // ANTIVIRUS and WX_CLEAN have page keys and messages but fall through to AdsPage.NULL
        // here.
        return when (result) {
            CompleteRecommendType.SECURITY_CHECK -> AdsPageName.AdsPage.SECURITY_CHECK
            CompleteRecommendType.GARBAGE_CLEAN -> AdsPageName.AdsPage.TRASH_CLEAN
            CompleteRecommendType.SPEED_TEST -> AdsPageName.AdsPage.SPEED_TEST
            else -> AdsPageName.AdsPage.NULL
        }
    }

    private fun getResultType(result: CompleteRecommendType): ResultType {
        // Unlisted types, including ANTIVIRUS and WX_CLEAN, fall back to
        // ResultType.SECURITY_CHECK.
        return when (result) {
            CompleteRecommendType.SECURITY_CHECK -> ResultType.SECURITY_CHECK
            CompleteRecommendType.GARBAGE_CLEAN -> ResultType.CLEAN_GARBAGE
            CompleteRecommendType.SPEED_TEST -> ResultType.NETWORK_VELOCITY
            else -> ResultType.SECURITY_CHECK
        }
    }

    private fun getResultMessage(result: CompleteRecommendType): String {
        // WX_CLEAN reuses the GARBAGE_CLEAN message, and unlisted types get an empty string.
        return when (result) {
            CompleteRecommendType.SECURITY_CHECK -> "您的网络状况良好"
            CompleteRecommendType.GARBAGE_CLEAN -> "已清理表层垃圾"
            CompleteRecommendType.SPEED_TEST -> "已为您找到最佳线路"
            CompleteRecommendType.ANTIVIRUS -> "未发现异常"
            CompleteRecommendType.WX_CLEAN -> "已清理表层垃圾"
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.prepare(this)
        mBinding = ActivityCommonSimplifyFunctionBinding.inflate(layoutInflater)
        readRecallScene()
        // Without a scene there is nothing to load, so the activity finishes before setting
        // content or logging anything.
        if (recallScene.isEmpty()) {
            finish()
            return
        }
        // Start of the clock that loadDuration is measured from.
        startTime = System.currentTimeMillis()
        setContentView(mBinding.root)
        trackIntentEvents()
        cancelNotificationFromIntent()
        bindBackButton()
        observeRecallState()
        // Reads resultLiveData.value directly, so it logs only if openScene has already produced a
        // result by this point.
        trackProcessingPageShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps a queued openResultPage from running on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Set only after an interstitial is shown; clearing it first means later resumes do not
        // restart the countdown.
        if (resumePending) {
            resumePending = false
            startResultCountdown()
        }
    }
    /**
     * 仅当从通知进入时尝试取消对应通知
     */
    private fun cancelNotificationFromIntent() {
        val intent = intent ?: return
        if (!intent.hasExtra("notification_id")) {
            return
        }
        val notificationId = intent.getIntExtra("notification_id", -1)
        // -1 is the absent marker, so a notification id of -1 is never cancelled.
        if (notificationId == -1) {
            return
        }
        // Failures while cancelling are ignored, so entering the screen is not interrupted.
        try {
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.cancel(notificationId)
        } catch (ignored: Exception) {
        }
    }

    /**
     * 开始结果页倒计时
     */
    private fun startResultCountdown() {
        showCurrentAd()
        // Clearing first means repeated calls, such as the loading dialog callback followed by a
        // load result, restart a single countdown instead of opening the result page twice.
        handler.removeCallbacksAndMessages(null)
        // Example: loadDuration 3000 gives a 5000 ms delay; 9000 gives 0, which skips
        // prepareCountdown and posts the result page immediately.
        val delay = maxOf(8000L - loadDuration, 0L)
        if (delay > 0) {
            prepareCountdown()
        }
        handler.postDelayed({ openResultPage() }, delay)
    }

    /**
     * 倒计时开始前的界面处理，当前无操作
     */
    protected fun prepareCountdown() {
    }

    /**
     * 绑定返回按钮
     */
    protected fun bindBackButton() {
        // Routes the on-screen back button through the same stop dialog as the system back press.
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * super is never called, so back never closes the screen directly; it is left only through the
     * dialog's stop action or the countdown.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    companion object
}
