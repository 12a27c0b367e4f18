/*
 * Runs a four-stage network check screen in the order net info, security, speed, signal. Each
 * stage swaps the four check-item labels, spins four status icons one after another, writes a
 * randomly drawn score into its score view, then starts the next stage. A speed test runs
 * alongside on non-cellular networks, and its latest download and upload values are shown during
 * the speed stage, with random values when none has arrived. After the signal stage a delayed step
 * opens the result screen, stores a score and a per-network timestamp in prefs, and finishes. The
 * checkStopped flag, set on destroy or when the user confirms leaving, stops pending callbacks
 * from advancing the chain.
 */
package com.belrorel.express.awl.function.netcheck

import analytics.Analytics2
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import app.App
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.module_base.network.NetWorkStateHelper
import com.jalritec.module_wifi_speed.SpeedTestViewModel
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.clean.garbage.filemanager.utils.PrefsHelper
import com.belrorel.express.awl.function.result.ResultActivity
import app.databinding.ActivityEvaluateBinding
import app.ui.dialog.BreakContinueDialog
import kotlin.random.Random

class WifiEvaluateActivity : BaseActivity<BaseViewModel, ActivityEvaluateBinding>() {

    /**
     * Exit confirmation; showExitDialog builds a new one on each back press, so this always refers
     * to the most recent one.
     */
    private var dialog: BreakContinueDialog? = null
    private var networkState: NetWorkState = NetWorkState.NONE
    /**
     * Empty means no download result has been observed yet, and buildDownloadText then shows a
     * random value instead.
     */
    private var downloadSpeed: String = ""
    private var uploadSpeed: String = ""
    /**
     * Read from the launching intent's "wifiName" extra; when absent it stays null and no
     * timestamp is saved at the end.
     */
    private var wifiName : String ?= null
    /**
     * Built with its constructor; setup must run before either test starts, as startSpeedTest
     * does.
     */
    private var speedTestViewModel: SpeedTestViewModel = SpeedTestViewModel()
    /**
     * Holds only the set for the stage now running; each playStageAnimation call replaces it, so
     * cancel stops just the active stage.
     */
    private var stageAnimator: AnimatorSet? = null
    /**
     * Once true, no animation end or delayed callback advances to the next stage or opens the
     * result screen; the shown code never resets it.
     */
    private var checkStopped = false


    /**
     * The flag is set before cancelling because cancelling an AnimatorSet also delivers
     * onAnimationEnd, which would otherwise post the next stage.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkStopped = true
        stageAnimator?.cancel()
        // 关闭对话框
        dismissDialog()
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_evaluate


    override fun initPage() {
        Analytics2.getInstance(App.app).logEvent("event_security_check_page_show")
        // The same name is later used as a prefs key for the completion time.
        wifiName = intent.getStringExtra("wifiName")


        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The speed test starts together with the first stage, so it runs for about 17.5 s (two
        // 6.5 s stages plus three 1.5 s icon spins) before the download value is first read in
        // stage 3.
        startSpeedTest()

        showNetInfoStage()

        // Loads the ad for the same placement that finishAfterAd later shows when the user leaves.
        PageAdManager.loadAd(this, AdsPageName.AdsPage.WIFI_EVALUATE.resultInsert)

    }

    /**
     * Back, whether from the system or from ivBack, never finishes directly; it only offers the
     * exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * String.format uses the default locale, so the separator may be a comma. Example:
     * nextDouble(2.1, 2.8) returning 2.46 formats as "2.5"; values near 2.8 can round up to "2.8".
     */
    private fun buildDownloadText(): String {
        return if (downloadSpeed.isEmpty()) {
            resources.getString(R.string.speed_test_speed, String.format("%.1f", Random.nextDouble(2.1, 2.8)))
        } else {
            resources.getString(R.string.speed_test_speed, downloadSpeed)
        }
    }

    /**
     * Same scheme as buildDownloadText with the range 1.1 to 1.6, so an empty uploadSpeed shows a
     * value such as "1.3".
     */
    private fun buildUploadText(): String {
        return if (uploadSpeed.isEmpty()) {
            resources.getString(R.string.speed_test_speed, String.format("%.1f", Random.nextDouble(1.1, 1.6)))
        } else {
            resources.getString(R.string.speed_test_speed, uploadSpeed)
        }
    }

    /**
     * 启动测速并监听下载/上传结果
     */
    private fun startSpeedTest() {
        // Read once at start; a later network change does not affect which tests run.
        networkState = NetWorkStateHelper.getNetworkState(this)
        speedTestViewModel.setup(5000, 5000, App.app)
        // Observers are bound to this activity's lifecycle, and each emission overwrites the
        // field, so the stage shows whatever value is latest when its icon finishes.
        speedTestViewModel.getDownloadResult().observe(this) {
            downloadSpeed = it.speed
        }
        speedTestViewModel.getUploadResult().observe(this) {
            uploadSpeed = it.speed
        }
        // On cellular neither test starts, so both speeds stay empty and the speed stage shows
        // random values; any other state, including NONE, starts both tests.
        if (networkState != NetWorkState.CELLULAR) {
            speedTestViewModel.startDownloadTest()
            speedTestViewModel.startUploadTest()
        }
    }

    /**
     * 完成确认
     */
    private fun scheduleResultNavigation() {
        // nextInt's upper bound is exclusive, so level is 80 to 94; it is drawn when the step is
        // scheduled, not when it runs.
        val level = Random.nextInt(80, 95).toString()
        binding.ivBack.postDelayed(
            {
                // Re-checked because the user may confirm leaving, or the activity may be
                // destroyed, during the 500 ms wait.
                if (checkStopped) return@postDelayed
                // The result screen is started before the prefs writes and before finish, so all
                // three happen in the same callback.
                ResultActivity.start(this, NetworkScoreResult(), AdsPageName.AdsPage.WIFI_EVALUATE)
                PrefsHelper.prefs.putString2("eva_val", level)
                wifiName?.let {
                    // The network name itself is the key and the value is the current time in
                    // milliseconds.
                    PrefsHelper.prefs.putLong2(it, System.currentTimeMillis())
                }
                finish()
            },
            500
        )
    }

    /**
     * 信号动画
     */
    private fun showSignalStage() {
        binding.tvCheckItem1.text = resources.getString(R.string.network_check_signal_1)
        binding.tvCheckItem2.text = resources.getString(R.string.network_check_signal_2)
        binding.tvCheckItem3.text = resources.getString(R.string.network_check_signal_3)
        binding.tvCheckItem4.text = resources.getString(R.string.network_check_signal_4)
        binding.tvSignalScore.setBackgroundResource(R.drawable.assistant_icon_bg)
        binding.tvSignalScore.setTextColor(resources.getColor(R.color.grayText))
        binding.tvSignalScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Last stage: its end callback schedules navigation instead of starting another stage.
        playStageAnimation(4) {
            binding.tvSignalScore.setBackgroundResource(0)
            binding.tvSignalScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvSignalScore.setTextColor(resources.getColor(R.color.cyan))
            // The label sits on the first line and a score from 80 to 94 on the second.
            binding.tvSignalScore.text = "${resources.getString(R.string.signal_strength)}\n${Random.nextInt(80, 95)}"
            scheduleResultNavigation()
        }
    }

    /**
     * 网络信息检测
     */
    private fun showNetInfoStage() {
        binding.tvCheckItem1.text = resources.getString(R.string.network_check_1)
        binding.tvCheckItem2.text = resources.getString(R.string.network_check_2)
        binding.tvCheckItem3.text = resources.getString(R.string.network_check_3)
        binding.tvCheckItem4.text = resources.getString(R.string.network_check_4)
        // Only the first stage makes the four items visible; later stages just replace their text.
        binding.tvCheckItem1.visibility = View.VISIBLE
        binding.tvCheckItem2.visibility = View.VISIBLE
        binding.tvCheckItem3.visibility = View.VISIBLE
        binding.tvCheckItem4.visibility = View.VISIBLE
        // While a stage runs its score view is gray, 14sp and on a background; the end callback
        // clears the background and switches to cyan, 12sp.
        binding.tvNetInfoScore.setBackgroundResource(R.drawable.assistant_icon_bg)
        binding.tvNetInfoScore.setTextColor(resources.getColor(R.color.grayText))
        binding.tvNetInfoScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        playStageAnimation(1) {
            binding.tvNetInfoScore.setBackgroundResource(0)
            binding.tvNetInfoScore.setTextColor(resources.getColor(R.color.cyan))
            binding.tvNetInfoScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Score range is 90 to 98 because the upper bound is exclusive.
            binding.tvNetInfoScore.text = "${resources.getString(R.string.networkInfo)}\n${Random.nextInt(90, 99)}"
            showNetSecurityStage()
        }
    }

    /**
     * 网络安全检测
     */
    private fun showNetSecurityStage() {
        binding.tvCheckItem1.text = resources.getString(R.string.network_check_security_1)
        binding.tvCheckItem2.text = resources.getString(R.string.network_check_security_2)
        binding.tvCheckItem3.text = resources.getString(R.string.network_check_security_3)
        binding.tvCheckItem4.text = resources.getString(R.string.network_check_security_4)
        binding.tvNetSecurityScore.setBackgroundResource(R.drawable.assistant_icon_bg)
        binding.tvNetSecurityScore.setTextColor(resources.getColor(R.color.grayText))
        binding.tvNetSecurityScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        playStageAnimation(2) {
            binding.tvNetSecurityScore.setBackgroundResource(0)
            binding.tvNetSecurityScore.setTextColor(resources.getColor(R.color.cyan))
            binding.tvNetSecurityScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // Score range is 70 to 94.
            binding.tvNetSecurityScore.text = "${resources.getString(R.string.networkSecurity)}\n${Random.nextInt(70, 95)}"
            showNetSpeedStage()
        }
    }

    /**
     * 网速检测
     */
    private fun showNetSpeedStage() {
        binding.tvCheckItem1.text = resources.getString(R.string.network_check_speed_1)
        binding.tvCheckItem2.text = resources.getString(R.string.network_check_speed_2)
        binding.tvCheckItem3.text = resources.getString(R.string.network_check_speed_3)
        binding.tvCheckItem4.text = resources.getString(R.string.network_check_speed_4)
        binding.tvNetSpeedScore.setBackgroundResource(R.drawable.assistant_icon_bg)
        binding.tvNetSpeedScore.setTextColor(resources.getColor(R.color.grayText))
        binding.tvNetSpeedScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Stage 3 is the only one where the third and fourth icons also reveal the download and
        // upload texts.
        playStageAnimation(3) {
            binding.tvNetSpeedScore.setBackgroundResource(0)
            binding.tvNetSpeedScore.setTextColor(resources.getColor(R.color.cyan))
            binding.tvNetSpeedScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.tvNetSpeedScore.text = "${resources.getString(R.string.networkSpeed)}\n${Random.nextInt(80, 95)}"
            // The speed texts are hidden once this stage ends, so they are visible only from the
            // third icon's end until here.
            binding.tvDownloadSpeed.visibility = View.GONE
            binding.tvUploadSpeed.visibility = View.GONE
            showSignalStage()
        }
    }

    /**
     * 退出确认弹窗
     */
    private fun showExitDialog() {
        dialog = BreakContinueDialog().apply {
            this.setSource("speed_test_page")
            // Order matters: the flag is set before cancel so the cancelled set's end listener
            // does not post the next stage; the activity finishes only after the ad step
            // completes.
            this.setStopListener {
                dismiss()
                checkStopped = true
                stageAnimator?.cancel()
                finishAfterAd()
            }
        }
        // Shown only when SystemInfo.t(this) returns true; otherwise the back press shows nothing
        // and the check keeps running.
        if (dialog != null && SystemInfo.t(this)) {
            dialog?.show(supportFragmentManager, "stop")
        }


    }

    /**
     * 动画
     */
    private fun playStageAnimation(stage: Int, onEnd: () -> Unit) {
        with(binding) {
            // All icons are reset to the loading image so the previous stage's success images do
            // not carry over.
            icSuccess1.setImageResource(R.drawable.stage_item_loading)
            icSuccess2.setImageResource(R.drawable.stage_item_loading)
            icSuccess3.setImageResource(R.drawable.stage_item_loading)
            icSuccess4.setImageResource(R.drawable.stage_item_loading)


            val first = createRotationAnimator(icSuccess1).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        icSuccess1.setImageResource(R.drawable.stage_item_success)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        icSuccess1.visibility = View.VISIBLE
                    }
                })
            }
            val second = createRotationAnimator(icSuccess2).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        icSuccess2.setImageResource(R.drawable.stage_item_success)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        icSuccess2.visibility = View.VISIBLE
                    }
                })
            }
            val third = createRotationAnimator(icSuccess3).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        icSuccess3.setImageResource(R.drawable.stage_item_success)
                        // Reads downloadSpeed at this moment, so a result arriving later in the
                        // stage is not shown.
                        if (stage == 3) {
                            tvDownloadSpeed.visibility = View.VISIBLE
                            tvDownloadSpeed.text = buildDownloadText()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        icSuccess3.visibility = View.VISIBLE
                    }
                })
            }
            val fourth = createRotationAnimator(icSuccess4).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        icSuccess4.setImageResource(R.drawable.stage_item_success)
                        if (stage == 3) {
                            tvUploadSpeed.visibility = View.VISIBLE
                            tvUploadSpeed.text = buildUploadText()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        icSuccess4.visibility = View.VISIBLE
                    }
                })
            }
            AnimatorSet().apply {
                // Stored before start so that cancel from the dialog or onDestroy can reach the
                // running set.
                stageAnimator = this
                playSequentially(first, second, third, fourth)
            }.apply {
                start()
            }.addListener(object : AnimatorListenerAdapter() {
                // Also called when the set is cancelled, which is why checkStopped is tested
                // first.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (checkStopped) return
                    // The 500 ms pause keeps the last success icon on screen before the icons are
                    // hidden and the next stage begins.
                    ivBack.postDelayed(
                        {
                            if (checkStopped) return@postDelayed
                            icSuccess1.visibility = View.INVISIBLE
                            icSuccess2.visibility = View.INVISIBLE
                            icSuccess3.visibility = View.INVISIBLE
                            icSuccess4.visibility = View.INVISIBLE
                            onEnd.invoke()
                        },
                        500
                    )
                }
            })
        }
    }

    private fun finishAfterAd() {
        // finish is deferred to the callback, so the screen closes only after the ad step reports
        // back.
        PageAdManager.showAdImmediately(this, AdsPageName.AdsPage.WIFI_EVALUATE.resultInsert) {
            finish()
        }
    }

    /**
     * 关闭对话框
     */
    private fun dismissDialog() {
        // The dialog is null when back was never pressed, and is dismissed only if it is still
        // showing.
        if (dialog != null && dialog!!.isShowing()) {
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Rotates from 0 to 360 degrees in 500 ms and restarts from 0 twice more, so one animator
         * gives three full turns lasting 1.5 s; each frame's value is written to view.rotation.
         */
        fun createRotationAnimator(view: View): ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 500
            repeatCount = 2
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                view.rotation = animatedValue as Float
            }
        }

        fun isEnabled(): Boolean {
            return true
        }

        /**
         * Opens this screen when isEnabled is true; otherwise removes the stored "eva_val" score
         * and opens the result screen directly without a page name.
         */
        fun start(context: Context) {
            if(isEnabled()){
                context.startActivity(Intent(context, WifiEvaluateActivity::class.java))
            }else{
                PrefsHelper.prefs.remove("eva_val")
                ResultActivity.start(context, NetworkScoreResult())
            }

        }
    }
}
