/*
 * Runs a staged Wi-Fi evaluation screen with four stages: network info, security, speed and device
 * signal. Each stage relabels the four task rows, spins four icons one after another, then writes
 * a label and a random score into its tile before calling the next stage. A speed test starts from
 * setupPage, and its download and upload results, if they have arrived, replace the random figures
 * shown during the speed stage. After the last stage a random overall score is saved to
 * preferences, the network name from the intent is stamped with the current time, and the result
 * screen opens. Back presses never close the screen directly; they go through an exit dialog.
 */
package com.belrorel.express.lite.awl.function.netcheck

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import com.zenralix.matrix.SystemInfo
import com.jalritec.module_base.network.NetWorkState
import com.jalritec.module_base.network.NetWorkStateHelper
import com.jalritec.module_wifi_speed.SpeedTestViewModel
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.clean.garbage.filemanager.utils.PrefsUtils
import com.belrorel.express.lite.awl.function.result.ResultActivity
import app.App
import databinding.WifiEvaluateBinding
import dialog.SpeedTestDialog
import kotlin.random.Random

class WifiEvaluateActivity : BaseActivity<BaseViewModel, WifiEvaluateBinding>() {

    /**
     * Created directly in a field initializer, so each activity instance gets a fresh one that
     * lives only as long as that instance.
     */
    private var speedTestViewModel: SpeedTestViewModel = SpeedTestViewModel()
    /**
     * Read once in startSpeedTest; CELLULAR there skips starting both tests.
     */
    private var networkState = NetWorkState.NONE

    // wifi名称 用来记录wifi的扫描时间
    private var wifiName: String? = null

    companion object {

        private fun isEvaluateEnabled(): Boolean {
            return true
        }

        /**
         * Starts the screen with a bare intent carrying no extras, so wifiName stays null on this
         * path and finishWithScore stores no scan time.
         */
        fun launch(context: Context) {
            if (isEvaluateEnabled()) {
                val intent = android.content.Intent(context, WifiEvaluateActivity::class.java)
                context.startActivity(intent)
            } else {
                // 检查结果页面
                PrefsUtils.getString("eva_val")
                ResultActivity.start(context, ResultPage())
            }
        }

        /**
         * Turns the view from 0 to 360 degrees in 500 ms, and repeatCount 2 makes it play three
         * times. One icon therefore spins for 1500 ms, and four played in sequence take 6000 ms.
         */
        private fun createRotationAnimator(view: View): ValueAnimator {
            return ValueAnimator.ofFloat(0f, 360f).apply {
                duration = 500
                repeatCount = 2
                repeatMode = ValueAnimator.RESTART
                addUpdateListener { animation -> applyRotation(view, animation) }
            }
        }

        private fun applyRotation(view: View, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue
            // The cast holds because ofFloat produces Float animated values.
            view.rotation = animatedValue as Float
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_evaluate_fragment
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Replaced each time the exit dialog is built, so onDestroy only dismisses the most recent
     * one.
     */
    private var dialog: SpeedTestDialog? = null

    private fun dismissDialog() {
        dialog?.let {
            if (it.isDialogShowing()) {
                it.dismiss()
            }
        }
    }

    /**
     * Stay empty until the speed test LiveData emits; while empty, the build*Text methods fall
     * back to random figures.
     */
    private var downloadSpeed: String = ""
    private var uploadSpeed: String = ""

    /**
     * Uses the measured download speed when present. Otherwise it draws a value in [2.1, 2.8),
     * e.g. 2.46, which "%.1f" rounds to "2.5" using the default locale's decimal mark, and fills
     * the same wifi_speed_text template.
     */
    private fun buildDownloadText(): String {
        return if (downloadSpeed.isEmpty()) {
            val random = Random.nextDouble(2.1, 2.8)
            val rs = "%.1f".format(random)
            resources.getString(R.string.wifi_speed_text, rs)
        } else {
            resources.getString(R.string.wifi_speed_text, downloadSpeed)
        }
    }

    /**
     * Same as buildDownloadText but for upload, with the fallback drawn from [1.1, 1.6), e.g. 1.34
     * shows as "1.3".
     */
    private fun buildUploadText(): String {
        return if (uploadSpeed.isEmpty()) {
            val random = Random.nextDouble(1.1, 1.6)
            val rs = "%.1f".format(random)
            resources.getString(R.string.wifi_speed_text, rs)
        } else {
            resources.getString(R.string.wifi_speed_text, uploadSpeed)
        }
    }

    /**
     * Observers are attached before the cellular check. On cellular no test is started here, so
     * the speed texts normally use the random fallbacks.
     */
    private fun startSpeedTest() {
        networkState = NetWorkStateHelper.getNetworkState(this)
        speedTestViewModel.apply {
            // The !! throws if App.app returns null.
            setup(5000, 5000, App.app)
            // Observers are bound to this activity as lifecycle owner, so LiveData drops them once
            // the activity is destroyed.
            downloadData.observe(this@WifiEvaluateActivity) { result ->
                downloadSpeed = result.speed
            }
            uploadData.observe(this@WifiEvaluateActivity) { result ->
                uploadSpeed = result.speed
            }
        }
        if (networkState == NetWorkState.CELLULAR) {
            return
        }
        // Results only show if they arrive before the speed stage's third and fourth icons stop,
        // about 4.5 s and 6 s into that stage.
        speedTestViewModel.startDownloadTest()
        speedTestViewModel.startUploadTest()
    }

    /**
     * Dismisses a still-showing exit dialog so it does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
    }

    /**
     * The speed test is started before the animation chain. Each stage takes about 6.5 s (6000 ms
     * of spinning plus a 500 ms pause), so the download text is read roughly 13 + 4.5 = 17.5 s
     * later.
     */
    override fun setupPage() {
        this.wifiName = intent.getStringExtra("wifiName")
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        startSpeedTest()
        playNetInfo()
    }

    /**
     * Stage 1 of the chain. The tile is highlighted with a blue background and white 14sp text
     * while the icons spin, then reset to plain 12sp text once they finish.
     */
    private fun playNetInfo() {
        binding.apply {
            tvTask1.text = resources.getString(R.string.evaluate_task_name1)
            tvTask2.text = resources.getString(R.string.evaluate_task_name2)
            tvTask3.text = resources.getString(R.string.evaluate_task_name3)
            tvTask4.text = resources.getString(R.string.evaluate_task_name4)
            tvTask1.visibility = View.VISIBLE
            tvTask2.visibility = View.VISIBLE
            tvTask3.visibility = View.VISIBLE
            tvTask4.visibility = View.VISIBLE
            tvNetInfo.setBackgroundResource(R.drawable.common_rb_btn_blue_bg)
            tvNetInfo.setTextColor(resources.getColor(R.color.white))
            tvNetInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            playIconAnimations(1) {
                tvNetInfo.setBackgroundResource(0)
                tvNetInfo.setTextColor(resources.getColor(R.color.color_730000))
                tvNetInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val text = resources.getString(R.string.risk_free)
                // nextInt's upper bound is exclusive, so the score is 90 to 98.
                val score = Random.nextInt(90, 99)
                tvNetInfo.text = text + "\n" + score
                playNetSecurity()
            }
        }
    }

    /**
     * Stage 2 follows the same pattern as playNetInfo; its score is 70 to 94.
     */
    private fun playNetSecurity() {
        binding.apply {
            tvTask1.text = resources.getString(R.string.evaluate_task_name5)
            tvTask2.text = resources.getString(R.string.evaluate_task_name6)
            tvTask3.text = resources.getString(R.string.evaluate_task_name7)
            tvTask4.text = resources.getString(R.string.evaluate_task_name8)
            tvNetSecurity.setBackgroundResource(R.drawable.common_rb_btn_blue_bg)
            tvNetSecurity.setTextColor(resources.getColor(R.color.white))
            tvNetSecurity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            playIconAnimations(2) {
                tvNetSecurity.setBackgroundResource(0)
                tvNetSecurity.setTextColor(resources.getColor(R.color.color_730000))
                tvNetSecurity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val text = resources.getString(R.string.secure)
                val score = Random.nextInt(70, 95)
                tvNetSecurity.text = text + "\n" + score
                playNetSpeed()
            }
        }
    }

    /**
     * Stage 3 is the only one that passes step 3, so the icon listeners in playIconAnimations also
     * show the download and upload speed texts.
     */
    private fun playNetSpeed() {
        binding.apply {
            tvTask1.text = resources.getString(R.string.evaluate_task_name9)
            tvTask2.text = resources.getString(R.string.evaluate_task_name10)
            tvTask3.text = resources.getString(R.string.evaluate_task_name11)
            tvTask4.text = resources.getString(R.string.evaluate_task_name12)
            tvNetSpeed.setBackgroundResource(R.drawable.common_rb_btn_blue_bg)
            tvNetSpeed.setTextColor(resources.getColor(R.color.white))
            tvNetSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            playIconAnimations(3) {
                tvNetSpeed.setBackgroundResource(0)
                tvNetSpeed.setTextColor(resources.getColor(R.color.color_730000))
                tvNetSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val text = resources.getString(R.string.fast)
                val score = Random.nextInt(80, 95)
                tvNetSpeed.text = "$text\n$score"
                // Hides the speed texts shown at the ends of icons 3 and 4, about 500 ms after the
                // last icon stops. The download text, for example, is visible from 4.5 s to 6.5 s
                // into the stage.
                tvDownloadSpeed.visibility = View.GONE
                tvUploadSpeed.visibility = View.GONE
                playDeviceSignal()
            }
        }
    }

    /**
     * Stage 4 is the last; its completion triggers the final score instead of another stage.
     */
    private fun playDeviceSignal() {
        binding.apply {
            tvTask1.text = resources.getString(R.string.evaluate_task_name13)
            tvTask2.text = resources.getString(R.string.evaluate_task_name14)
            tvTask3.text = resources.getString(R.string.evaluate_task_name15)
            tvTask4.text = resources.getString(R.string.evaluate_task_name16)
            tvDeviceSignal.setBackgroundResource(R.drawable.common_rb_btn_blue_bg)
            tvDeviceSignal.setTextColor(resources.getColor(R.color.white))
            tvDeviceSignal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            playIconAnimations(4) {
                tvDeviceSignal.setBackgroundResource(0)
                tvDeviceSignal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tvDeviceSignal.setTextColor(resources.getColor(R.color.color_730000))
                val text = resources.getString(R.string.stable)
                val score = Random.nextInt(80, 95)
                tvDeviceSignal.text = "$text\n$score"
                triggerScore()
            }
        }
    }

    // 依次播放四个检测项的旋转动画，全部结束后延时执行 onEnd
    private fun playIconAnimations(step: Int, onEnd: () -> Unit) {
        // Resets all four icons to the rotating image, since the previous stage left them showing
        // the accept image. They stay invisible until their own animator starts.
        binding.apply {
            icSuccess1.setImageResource(R.drawable.icon_evaluate_rotate)
            icSuccess2.setImageResource(R.drawable.icon_evaluate_rotate)
            icSuccess3.setImageResource(R.drawable.icon_evaluate_rotate)
            icSuccess4.setImageResource(R.drawable.icon_evaluate_rotate)
        }
        val build1 = createRotationAnimator(binding.icSuccess1).apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.icSuccess1.setImageResource(R.drawable.icon_evaluate_accept)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.icSuccess1.visibility = View.VISIBLE
                }
            })
        }
        val build2 = createRotationAnimator(binding.icSuccess2).apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.icSuccess2.setImageResource(R.drawable.icon_evaluate_accept)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.icSuccess2.visibility = View.VISIBLE
                }
            })
        }
        val build3 = createRotationAnimator(binding.icSuccess3).apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.icSuccess3.setImageResource(R.drawable.icon_evaluate_accept)
                    // step only matters when it is 3; in other stages these icons just switch to
                    // the accept image.
                    if (step == 3) {
                        binding.tvDownloadSpeed.visibility = View.VISIBLE
                        binding.tvDownloadSpeed.text = buildDownloadText()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.icSuccess3.visibility = View.VISIBLE
                }
            })
        }
        val build4 = createRotationAnimator(binding.icSuccess4).apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.icSuccess4.setImageResource(R.drawable.icon_evaluate_accept)
                    if (step == 3) {
                        binding.tvUploadSpeed.visibility = View.VISIBLE
                        binding.tvUploadSpeed.text = buildUploadText()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.icSuccess4.visibility = View.VISIBLE
                }
            })
        }
        // playSequentially runs build1 to build4 one after another, so each icon's start listener
        // makes it visible only when its turn comes.
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(
            build1,
            build2,
            build3,
            build4
        )
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Posting on ivBack pauses 500 ms with the finished icons visible before they are
                // hidden and onEnd runs.
                binding.ivBack.postDelayed({
                    // Stops the chain once the activity is finishing, e.g. after the exit dialog's
                    // close, so no later stage or result screen runs.
                    if (isFinishing) return@postDelayed
                    binding.icSuccess1.visibility = View.INVISIBLE
                    binding.icSuccess2.visibility = View.INVISIBLE
                    binding.icSuccess3.visibility = View.INVISIBLE
                    binding.icSuccess4.visibility = View.INVISIBLE
                    onEnd.invoke()
                }, 500)
            }
        })
    }

    /**
     * The overall score is 80 to 94, drawn here independently of the four tile scores.
     */
    private fun triggerScore() {
        val score = Random.nextInt(80, 95).toString()
        binding.ivBack.postDelayed({
            if (isFinishing) return@postDelayed
            finishWithScore(score)
        }, 500)
    }

    /**
     * Starts the result screen before this activity finishes.
     */
    private fun finishWithScore(score: String) {
        // 跳转到结果页面
        ResultActivity.start(this, ResultPage())
        // Stored under "eva_val", the same key launch reads on its other branch.
        PrefsUtils.putString("eva_val", score)
        // Stores the current time under the network name itself as the key; with no "wifiName"
        // extra nothing is written.
        wifiName?.let {
            PrefsUtils.putLong(it, System.currentTimeMillis())
        }
        finish()
    }

    /**
     * Does not call super, so back never closes the screen directly. It only builds the exit
     * dialog, and if that dialog is not shown nothing happens.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        dialog = SpeedTestDialog().apply {
            setPageName("speed_test_page")
            // Closing dismisses the dialog and finishes the activity, which the isFinishing checks
            // then honor by halting pending stages.
            setOnCloseListener {
                dismiss()
                finish()
            }
        }
        // Shows the dialog only when SystemInfo.t returns true for this activity.
        if (SystemInfo.t(this)) {
            dialog?.show(supportFragmentManager, "stop")
        }
    }
}
