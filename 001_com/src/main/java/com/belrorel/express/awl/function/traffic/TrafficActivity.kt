package com.belrorel.express.awl.function.traffic

import analytics.Analytics2 as EventLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.os.Handler
import android.os.Looper
import app.App
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.base.BaseViewModelActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultActivity
import databinding.ActivityTrafficBinding
import dialog.NetworkGuideView
import result.ResultPageArgs
import analytics.Analytics2 as EventTracker
import viewmodel.TrafficViewModel

/**
 * Traffic page. While viewModel is not ready it shows a guide that leads to usage access settings;
 * once ready, it opens the result page after 5 seconds.
 */
open class TrafficActivity : BaseViewModelActivity<TrafficViewModel, ActivityTrafficBinding>() {

    override val resultType: ResultType
        get() = ResultType.TRAFFIC_STATE

    override val adsPage: AdsPage
        get() = AdsPage.TRAFFIC_STATE

    // layout resource of this page
    override val pageId: Int
        get() = 2114715680

    override val viewModelClass: Class<TrafficViewModel>
        get() = TrafficViewModel::class.java

    /**
     * Set only by the guide's open button. Cleared on every resume, so only the first resume after
     * visiting settings can reschedule the auto-close.
     */
    private var openedUsageSettings = false
    private var guideView: NetworkGuideView? = null
    private var timeoutTask: AutoCloseTask? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var assetDescriptor: AssetFileDescriptor? = null

    override fun initViews() {
        viewModel.finishEvent().observe(this) {
            finish()
        }
        binding.backButton.setOnClickListener {
            onBackClick()
        }
        viewModel.refresh()
        if (!viewModel.isReady()) {
            showGuide()
        } else {
            scheduleAutoClose()
        }
        EventLogger.of(App.app).log("event_network_monitor_page_show")
    }

    override fun onResume() {
        super.onResume()
        // Readiness is checked again here because usage access may have been granted in settings
        // while this page was paused.
        if (openedUsageSettings && viewModel.isReady()) {
            if (isGuideShowing()) {
                dismissGuide()
            }
            scheduleAutoClose()
        }
        openedUsageSettings = false
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissGuide()
        timeoutTask?.let { mainHandler.removeCallbacks(it) }
        assetDescriptor?.close()
        timeoutTask = null
        EventTracker.track("event_network_monitor_page_close")
    }


    private fun isGuideShowing(): Boolean {
        return guideView?.isShowing() ?: false
    }

    private fun showGuide() {
        // The guide is built once and reused on later calls.
        if (guideView == null) {
            guideView = NetworkGuideView(this).also { g ->
                g.setOnOpenClickListener {
                    openedUsageSettings = true
                    EventTracker.track("event_network_monitor_open_page_click")
                    UsageSettingActivity.openUsageAccessSettings(this@TrafficActivity)
                }
                g.setOnCloseClickListener {
                    EventTracker.track("event_network_monitor_open_page_close")
                    finish()
                }
            }
        }
        EventTracker.track("event_network_monitor_open_page_show")
        guideView?.show()
    }

    private fun dismissGuide() {
        // Exceptions from dismiss are swallowed so onDestroy still removes the callback and closes
        // the descriptor.
        try {
            guideView?.dismiss()
        } catch (_: Exception) {
        }
    }

    private fun openResultPage() {
        val report = viewModel.report()
        if (report != null) {
            ResultActivity.open(this, ResultPageArgs(report), AdsPage.TRAFFIC_STATE)
        }
        // Finishes even when there is no report, so the page always closes.
        finish()
    }

    private fun scheduleAutoClose() {
        if (viewModel.isReady()) {
            viewModel.startCountdown()
            // One instance is kept so the identity check in AutoCloseTask.run and removeCallbacks
            // in onDestroy match the posted task.
            if (timeoutTask == null) {
                timeoutTask = AutoCloseTask()
            }
            mainHandler.postDelayed(timeoutTask!!, 5_000L)
        }
    }

    private inner class AutoCloseTask : Runnable {
        override fun run() {
            // A task no longer held in timeoutTask, which onDestroy clears, does nothing.
            if (this != timeoutTask) return
            if (isDestroyed || isFinishing) return
            openResultPage()
        }
    }

    companion object {
        fun launch(context: Context, location: String, autoExit: Boolean = false) {
            EventTracker.trackWithParam("event_network_monitor_click","location",location)
            val intent = Intent(context, TrafficActivity::class.java)
            // autoExit travels under "key_is_from_recommend".
            intent.putExtra("key_is_from_recommend", autoExit)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
