/*
 * Runs the network speed-test screen. loadData starts the view model's task and arms a 15-second
 * main-thread timeout. The view model's LiveData then drives the Lottie animations, the ping,
 * download and upload text, and finally the hand-off to ResultActivity. Each ping or download
 * update re-arms the timeout, and the upload update cancels it. If the timeout fires, timedOut
 * stops most later updates and an error dialog closes the page. The finish animation reports back
 * to the view model through markUploadDone.
 */
package com.belrorel.express.awl.function.velocity

import analytics.Analytics2 as EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import animation.stopAnimation
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName
import com.belrorel.express.awl.function.base.BaseViewModelActivity
import com.belrorel.express.awl.function.recommend.ResultType
import com.belrorel.express.awl.function.result.ResultActivity
import com.belrorel.express.awl.function.utils.TitleBarUtils
import app.databinding.ActivityVelocityBinding
import dialog.DefenceStopDialog
import kotlin.random.Random

open class VelocityActivity : BaseViewModelActivity<VelocityViewModel, ActivityVelocityBinding>() {
    companion object {
        /**
         * 测速
         */
        fun start(act: Activity, source: String,isFromRecall:Boolean) {
            // The "source" extra is read back in initBundle. The recall flag is not read anywhere
            // in this class.
            var intent = Intent(act, VelocityActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("key_is_from_recall",isFromRecall)
            act.startActivity(intent)
        }

        fun launchFromContext(act: Context, source: String, isFromRecall: Boolean) {
            var intent = Intent(act, VelocityActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("key_is_from_recall",isFromRecall)
            // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            act.startActivity(intent)
        }
    }
    /**
     * This is assigned in initView, so any animation callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAnimHelper: VelocityAnimHelpLifecycle
    /**
     * Only the timeout runnable is posted here, so cancelTimers can clear everything on this
     * handler without touching other work.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * onTimeout sets this, and nothing in this class clears it again.
     */
    private var timedOut = false
    private var source: String = ""
    override fun getAdsPage(): AdsPageName.AdsPage {
        return AdsPageName.AdsPage.SPEED_TEST
    }
    override fun getViewModelClass(): Class<VelocityViewModel> {
        return VelocityViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_velocity
    }
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing extra becomes an empty string.
        source = bundle.getString("source") ?: ""
    }

    override fun getResultType(): ResultType {
        return ResultType.NETWORK_VELOCITY
    }
    override fun initObserver() {
        viewModel.run {
            pingFinished.observe(this@VelocityActivity) {
                playAnimation(it)
            }
            downloadFinished.observe(this@VelocityActivity) {
                playFinishAnimation(it)
            }
            taskFinished.observe(this@VelocityActivity) {
                openResultAndFinish(it)
            }
            speedText.observe(this@VelocityActivity) {
                showTitle(it)
            }
            carrierName.observe(this@VelocityActivity) {
                showResultMessage(it)
            }
            pingResult.observe(this@VelocityActivity) {
                onDelayUpdated(it)
            }
            downloadResult.observe(this@VelocityActivity) {
                onDownloadSpeed(it)
            }
            uploadResult.observe(this@VelocityActivity) {
                onUploadSpeed(it)
            }
        }
    }

    override fun initView() {
        TitleBarUtils.fitTitleBar(binding.clTitle)
        EventTracker.logEvent("event_speed_test_page_show")
        binding.btnRetry.setOnClickListener { onRetryClick(it) }
        binding.lottie.setAnimation(R.raw.speed_test)
        mAnimHelper = VelocityAnimHelpLifecycle()
        lifecycle.addObserver(mAnimHelper)
        viewModel.registerWifiListener()
    }

    override fun loadData() {
        super.loadData()
        VelocityUtil.init()
        viewModel.startTask()
        scheduleTimeout()
    }

    /**
     * isNew is ignored. Each call cancels the current animations and restarts the ramp-and-wobble
     * loop.
     */
    private fun playAnimation(isNew: Boolean) {
        mAnimHelper.startLoopAnimation(binding.lottie)
    }

    private fun playFinishAnimation(isNew: Boolean) {
        // markUploadDone runs only when the reverse animation actually ends. A cancelled run never
        // calls it, because its listeners are removed first.
        mAnimHelper.animateProgressOut(binding.lottie) { viewModel.markUploadDone() }
    }

    /**
     * The delay value is written even after a timeout. Only the text decoration, packet-loss and
     * jitter steps and the timer reset are skipped.
     */
    private fun onDelayUpdated(info: VelocityViewModel.SpeedTaskResultInfo) {
        binding.tvState.setText(R.string.state_velocity_ing)
        binding.tvUnit.text = "ms"
        bindSpeedValue(info, binding.tvDelayValue)
        if (timedOut) return
        binding.tvDelayValue.run {
            // This check stops the prefix from being added twice when bindSpeedValue leaves the
            // text unchanged. For example, "23" becomes "延迟23ms", and a later update with a state
            // other than 2 keeps it as is.
            if (!text.contains("ms")) {
                text = "延迟${text}ms"
            }
            //模拟接口返回部分丢包数据
            postDelayed({ showPacketLoss() }, 1000)
        }
        binding.tvJitter.run {
            postDelayed({ showJitter(this) }, 1600)
        }
        //重置超时
        cancelTimers()
        scheduleTimeout()
    }

    private fun showPacketLoss() {
        // The range 0..3 is inclusive. The stored preference value is the full displayed string,
        // including the prefix and the % sign.
        binding.tvPacketLoss.text = "丢包${(0..3).random(Random)}%"
        VelocityPrefs.setLostPackage(binding.tvPacketLoss.text.toString())
    }

    private fun showJitter(jitterView: TextView) {
        // The range 1..150 is inclusive. The displayed string, prefix included, is what gets
        // saved.
        jitterView.text = "抖动${(1..150).random(Random)}ms"
        VelocityPrefs.setShake(jitterView.text.toString())
    }

    private fun showTitle(title: String) {
        binding.tvSpeedTitle.text = title
    }

    private fun showResultMessage(message: String) {
        binding.tvMessage.text = message
    }

    private fun onDownloadSpeed(info: VelocityViewModel.SpeedTaskResultInfo) {
        if (timedOut) return
        binding.tvState.setText(R.string.state_velocity_download)
        binding.tvUnit.text = "MB/s"
        bindSpeedValue(info, binding.tvDownSpeedValue)
        //重置超时
        cancelTimers()
        scheduleTimeout()
    }

    private fun onUploadSpeed(info: VelocityViewModel.SpeedTaskResultInfo) {
        if (timedOut) return
        binding.tvState.setText(R.string.state_velocity_upload)
        binding.tvUnit.text = "MB/s"
        bindSpeedValue(info, binding.tvUpSpeedValue)
        //取消超时
        cancelTimers()
    }

    private fun openResultAndFinish(isNew: Boolean) {
        // This guard avoids opening ResultActivity from an activity that is already finishing or
        // destroyed.
        if (isDestroyedOrFinishing) return
        ResultActivity.start(
            this, NetworkVelocityResult(),
            AdsPageName.AdsPage.SPEED_TEST
        )
        finish()
    }

    private fun onRetryClick(it: View) {
        retry()
    }

    private fun cancelTimers() {
        // A null token removes every pending callback and message on this handler, which means any
        // armed timeout.
        handler.removeCallbacksAndMessages(null)
    }

    private fun scheduleTimeout() {
        // The timeout is 15000 ms. Callers cancel first so that timeouts do not stack.
        handler.postDelayed({ onTimeout() }, 15000L)
    }

    override fun onDestroy() {
        // Pending timeouts are cleared so the dialog cannot appear on a destroyed activity.
        cancelTimers()
        super.onDestroy()
    }

    private fun onTimeout() {
        // The flag is set before the dialog opens, so download and upload results that arrive
        // afterwards are ignored.
        timedOut = true
        showErrorDialog("当前网络欠佳，请稍后重试")
    }

    private fun bindSpeedValue(
        info: VelocityViewModel.SpeedTaskResultInfo,
        valueView: TextView,
    ) {
        // Only state 2 writes the value. Any other state leaves the view's current text unchanged.
        if (info.state == 2) {
            valueView.text = info.value
        }
    }

    //弹窗提示 点击确定返回上一页面
    private fun showErrorDialog(message: String) {
        binding.lottie.stopAnimation()
        val dialog = DefenceStopDialog(this)
        dialog.setMessage(message)
        // Confirming closes the whole page, not just the dialog.
        dialog.setOnConfirm {
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }
}
