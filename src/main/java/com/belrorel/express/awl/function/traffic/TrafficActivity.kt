/*
 * Shows the network traffic monitor. At start it loads data; if usage access is missing it shows a
 * dialog that sends the user to usage settings, and otherwise it starts monitoring and opens the
 * result page after 5 seconds. The awaitingUsageSettings flag links the trip to settings with
 * onResume, which dismisses the dialog and starts the timer once access is granted. Any value from
 * the view model's result LiveData finishes the page. onDestroy cancels the pending timer,
 * dismisses the dialog and logs the close.
 */
package com.belrorel.express.awl.function.traffic

import analytics.Analytics2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import app.App
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.base.BaseAdActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultActivity
import app.databinding.ActivityTrafficBinding as TrafficBinding
import app.ui.dialog.TrafficView
import app.result.traffic.TrafficStateCard
import analytics.Analytics2 as EventTracker
import viewmodel.TrafficViewModel

/**
 * 功能：网络流量监控页面。页面启动需判断是否有权限，有权限则开始监控。
 */
class TrafficActivity : BaseAdActivity<TrafficViewModel, TrafficBinding>() {
    private var monitorDialog: TrafficView ?= null
    /**
     * Set just before leaving for settings. onResume reads it and always clears it, so only the
     * return from settings can start the timer.
     */
    private var awaitingUsageSettings = false
    /**
     * The current timer task; a TimeoutRunnable that is not this instance does nothing when it
     * runs.
     */
    private var timeoutTask: TimeoutRunnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var assetFileDescriptor:AssetFileDescriptor? = null

    companion object {
        /**
         *  Start the traffic page
         * @param context
         * @param location source
         */
        fun start(context: Context, location: String, isFromRecommend:Boolean=false) {
            EventTracker.trackWithParam("event_network_monitor_click", "location", location)
            val intent = Intent(context, TrafficActivity::class.java).apply {
                putExtra("key_is_from_recommend",isFromRecommend)
            }

            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_traffic
    }

    /**
     * 权限页面点击“继续”按钮事件
     */
    fun onOpenSettingsClick(v: View?) {
        // Flag set before leaving so that onResume knows to re-check permission.
        awaitingUsageSettings = true
        EventTracker.track("event_network_monitor_open_page_click")
        UsageSettingActivity.start(this)
    }

    /**
     * 权限页面点击“关闭”按钮事件
     */
    fun onCloseClick(v: View?) {
        EventTracker.track("event_network_monitor_open_page_close")
        finish()
    }

    /**
     *  Whether the permission dialog is showing
     */
    private fun isDialogShowing() : Boolean{
        if (monitorDialog != null){
            return monitorDialog!!.isShowing();
        }else{
            return false;
        }
    }

    /**
     * 初始化一个新的权限页面dialog，若存在则不会初始化，然后显示
     */
    private fun showMonitorDialog() {
        // The dialog is built once and reused. Continue goes to usage settings, and cancel
        // finishes the page.
        if (monitorDialog == null) {
            monitorDialog = TrafficView(this).apply {
                setContinueClickListener { v: View? -> onOpenSettingsClick(v) }
                setCancelClickListener { v: View? -> onCloseClick(v) }
            }
        }

        EventTracker.track("event_network_monitor_open_page_show")
        monitorDialog?.show()
    }

    /**
     * 功能：展示结果页面，然后关闭当前页面。
     */
    private fun showResultPage() {
        // The result page opens only when trafficInfo is non-null, but this page finishes either
        // way.
        val state = getViewModel().trafficInfo()
        state?.let {
            ResultActivity.start(this, TrafficStateCard(it), AdsPage.TRAFFIC_STATE)
        }
        finish()
    }

    /**
     * 结果更新后关闭页面
     */
    private fun onResultChanged(result: Int?) {
        // Any emitted value, null included, closes the page.
        finish()
    }

    /**
     * 点击按钮的方法
     * @param v 视图
     */
    fun onBackClick(v: View?) {
        goBack()
    }

    /**
     * 订阅结果，根据是否有权限显示权限弹窗或开启计时任务
     */
    override fun initView() {
        // The observer is tied to this activity's lifecycle.
        getViewModel().resultLiveData().observe(this, Observer { o: Int? -> onResultChanged(o) })

        getBinding().ivBack.setOnClickListener { v: View? -> onBackClick(v) }
        // 1. 检查数据权限。2.检测数据
        getViewModel().loadData()
        // Without usage access the dialog is shown and no timer starts until onResume sees access
        // granted.
        if (!getViewModel().hasUsagePermission()) {
            showMonitorDialog()
        } else {
            startTimeoutCheck()
        }
        Analytics2.get(App.app).track("event_network_monitor_page_show")
    }

    /**
     *  开启计时任务的方法，需在用户已授权数据的情况下才能开启。
     */
    private fun startTimeoutCheck() {
        // Permission is checked again here. An existing TimeoutRunnable is reused and posted for
        // 5000 ms.
        if (getViewModel().hasUsagePermission()) {
            getViewModel().startMonitor();
            if (timeoutTask == null) {
                timeoutTask = TimeoutRunnable()
            }
            mainHandler.postDelayed(timeoutTask!!, 5000);
        }
    }

    /**
     * 结果页面定时回调Runnable
     */
    inner class TimeoutRunnable  : Runnable{
        override fun run() {
            // only the latest TimeoutRunnable may run
            if (this !== timeoutTask) {
                return
            }
            // No result page is started for an activity that is already going away.
            if (isDestroyed || isFinishing) {
                return
            }

            showResultPage()
        }
    }

    /**
     * 内部关闭dialog的方法
     */
    private fun dismissMonitorDialog() {
        // Any exception from dismissing is ignored so teardown continues.
        try {
            monitorDialog?.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun getViewModelClass(): Class<TrafficViewModel> {
        return TrafficViewModel::class.java
    }


    /**
     * The pending timer is removed and timeoutTask cleared, so a run already queued fails the
     * identity check.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissMonitorDialog()
        timeoutTask?.let {
            mainHandler.removeCallbacks(it)
        }
        if (assetFileDescriptor != null){
            assetFileDescriptor!!.close();
        }
        timeoutTask = null
        EventTracker.track("event_network_monitor_page_close")
    }

    override fun onResume() {
        super.onResume()
        // 1. 检查数据权限。2.检测数据
        if (awaitingUsageSettings && getViewModel().hasUsagePermission()) {
            if (isDialogShowing()){
                dismissMonitorDialog()
            }
            startTimeoutCheck()
        }
        awaitingUsageSettings = false
    }

    override val page: AdsPage
        get() = AdsPage.TRAFFIC_STATE

    override val resultType: ResultType
        get() = ResultType.TRAFFIC_STATE
}
