/*
 * Shows a network speed test screen driven by VelocityViewModel, whose LiveData values are bound
 * to views in initObserver. Ping, download and upload results fill their own value views and
 * switch the test-type label and unit. A finished ping plays the loading animation, a finished
 * upload plays the close animation and then calls markReady, and a finished download opens
 * ResultActivity and closes this screen. A 15-second main-thread timeout is armed in initData and
 * re-armed after ping and download updates. If it fires, timedOut is set and a stop dialog offers
 * to finish the activity.
 */
package com.belrorel.express.lite.awl.function.velocity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.ads.AdsPageName
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.recommend.ResultType
import com.belrorel.express.lite.awl.function.result.ResultActivity
import com.belrorel.express.lite.awl.function.utils.ActivityUtils

import anim.LottieUtil

import analytics.EventReporter

import kotlin.random.Random

import databinding.VelocityBinding

import dialog.StopDialog

open class VelocityActivity : BaseActivity<VelocityViewModel, VelocityBinding>() {

    private lateinit var mAnimHelper: VelocityAnimHelpLifecycle

    /**
     * Set only in onTimeout and never cleared here, so once it is set the download and upload
     * handlers ignore all further results.
     */
    private var timedOut = false

    private var source = ""
    /**
     * Used only for the timeout, which lets cancelTimeout clear everything on it without affecting
     * other work.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override val layoutId: Int
        get() = R.layout.activity_velocity

    companion object {
        /**
         * Only "source" is read back in initParams; "key_is_from_recall" is not read in this
         * class.
         */
        fun start(act: Activity, source: String, isFromRecall: Boolean) {
            val intent = Intent(act, VelocityActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("key_is_from_recall", isFromRecall)
            act.startActivity(intent)
        }
    }

    override fun initParams(bundle: Bundle) {
        super.initParams(bundle)
        // A missing extra becomes "".
        source = bundle.getString("source") ?: ""

    }

    override fun getResultType() = ResultType.NETWORK_VELOCITY

    override val adsPage = AdsPageName.AdsPage.SPEED_TEST

    override fun getViewModelClass() = VelocityViewModel::class.java

    override fun initView() {
        val clTitle = mBinding.clTitle
        ActivityUtils.adjustTitleBar(clTitle)
        EventReporter.report("event_speed_test_page_show")

        mBinding.btnRetry.setOnClickListener(::onRetryClick)
        mBinding.lottie.setAnimation(R.raw.ping)

        // Registered as a lifecycle observer so that the helper receives this activity's lifecycle
        // events.
        mAnimHelper = VelocityAnimHelpLifecycle()
        lifecycle.addObserver(mAnimHelper)

        viewModel.registerWifiListener()

    }

    /**
     * URLs are initialised before startTask, and the first timeout covers the ping phase.
     */
    override fun initData() {
        super.initData()
        VelocityUtil.initUrls()
        viewModel.startTask()
        startTimeout()
    }

    override fun initObserver() {
        with(viewModel) {
            pingFinished.observe(this@VelocityActivity) { updateAnimation(it) }
            uploadFinished.observe(this@VelocityActivity) { startAnimation(it) }
            downloadFinished.observe(this@VelocityActivity) { openResultPage(it) }
            speedText.observe(this@VelocityActivity) { showHostText(it) }
            ispName.observe(this@VelocityActivity) { showStatusText(it) }
            pingResult.observe(this@VelocityActivity) { updateDelayUi(it) }
            downloadResult.observe(this@VelocityActivity) { updateDownSpeed(it) }
            uploadResult.observe(this@VelocityActivity) { updateUpSpeed(it) }
        }

    }
    private fun showHostText(host: String){
        mBinding.tvHost.text = host
    }
    private fun showStatusText(status: String){
        mBinding.tvStatus.text = status
    }


    private fun updateAnimation(pingFinished: Boolean) {
        val lottieAnimationView = mBinding.lottie
        mAnimHelper.playLoadingAnimation(lottieAnimationView)
    }

    private fun startAnimation(uploadFinished: Boolean) {
        val lottieAnimationView = mBinding.lottie
        mAnimHelper.playCloseAnimation(lottieAnimationView) { viewModel.markReady() }
    }


    /**
     * Binds the result and re-arms the timeout, so the upload phase gets its own 15 seconds.
     */
    private fun updateDownSpeed(result: VelocityViewModel.SpeedTaskResult) {
        if (timedOut) {
            return
        }
        mBinding.tvTestType.setText(R.string.download_speed)
        mBinding.tvUnit.setText("MB/s")
        bindValue(result, mBinding.tvDownSpeedValue)
        cancelTimeout()
        startTimeout()
    }

    /**
     * Cancels without re-arming, so from here until downloadFinished no timeout is pending.
     */
    private fun updateUpSpeed(result: VelocityViewModel.SpeedTaskResult) {
        if (timedOut) {
            return
        }
        mBinding.tvTestType.setText(R.string.upload_speed)
        mBinding.tvUnit.setText("MB/s")
        bindValue(result, mBinding.tvUpSpeedValue)
        cancelTimeout()
    }

    /**
     * The timeout is cancelled before finish so that onTimeout cannot show a dialog over a closed
     * screen.
     */
    private fun openResultPage(downFinished: Boolean) {
        if (isGone()) return
        ResultActivity.start(this, ResultInfo(), AdsPageName.AdsPage.SPEED_TEST)
        cancelTimeout()
        finish()
    }

    /**
     * Removes any pending onTimeout so it cannot run against a destroyed activity.
     */
    override fun onDestroy() {
        cancelTimeout()
        super.onDestroy()
    }

    /**
     * Unlike the speed handlers, this binds the value and label before the timedOut check, so a
     * late ping result still updates the views.
     */
    private fun updateDelayUi(result: VelocityViewModel.SpeedTaskResult) {
        mBinding.tvTestType.setText(R.string.velocity_ping)
        mBinding.tvUnit.text = "ms"
        bindValue(result, mBinding.tvDelayValue)
        if (timedOut) {
            return
        }
        // Prevents a second suffix on repeated updates: a value of "23" becomes the prefix, then
        // "23ms", and later calls leave it unchanged.
        if (!mBinding.tvDelayValue.text.contains("ms")){
            mBinding.tvDelayValue.text = "延迟${mBinding.tvDelayValue.text}ms"
        }
        // These delayed posts go to the views' own queues rather than to handler, so cancelTimeout
        // does not remove them.
        mBinding.tvDelayValue.postDelayed(::showPacketLoss, 1000)
        mBinding.tvJitter.run {
            postDelayed({ showJitter(this) }, 1600)
        }
        cancelTimeout()
        startTimeout()

    }

    private fun showPacketLoss() {
        mBinding.tvPacketLoss.text =
            "丢包" + (0..3).random(Random.Default) + "%"
        ResultReporter.reportPacketLoss(mBinding.tvPacketLoss.text.toString())
    }

    fun showJitter(view: TextView) {
        // The jitter is a random whole number from 1 to 150 ms, inclusive.
        view.text = "抖动" + (1..150).random(Random.Default) + "ms"
        ResultReporter.reportJitter(view.text.toString())
    }

    private fun bindValue(result: VelocityViewModel.SpeedTaskResult, view: TextView) {
        // Only state 2 writes value3; any other state leaves the current text in place.
        if (result.state == 2) {
            view.text = result.value3
        }

    }

    private fun onRetryClick(view: View) {
        reload()
    }

    private fun showDialog(message: String) {

        LottieUtil.resetAnimation(mBinding.lottie)

        val stopDialog = StopDialog(this)

        stopDialog.setMessage(message)

        // The listener finishes the activity first and then dismisses the dialog.
        stopDialog.setStopListener {
                    finish()
                    stopDialog.dismiss()
        }
        stopDialog.show()
    }

    private fun cancelTimeout() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    // Reports a poor network if no further progress arrives within 15 seconds
    private fun startTimeout() {
        // Each call adds another post, so callers cancel first to keep at most one timeout
        // pending.
        handler.postDelayed(::onTimeout, 15000)
    }

    private fun onTimeout() {
        timedOut = true

        val string = "当前网络欠佳，请稍后重试"

        showDialog(string)
    }
}
