/*
 * Runs a free Wi-Fi connect screen. setupPage reads the launch text, picks random durations and
 * spins progressBar1, and that spin's callback spins progressBar2 with a SpinEndCallback. It also
 * preloads the FREE_CONNECT interstitial. A back press, when ConsentHelper allows it, opens a stop
 * dialog. Confirming that dialog shows the ad and passes finishToMain as its runnable. The close
 * button finishes the activity directly.
 */
package com.belrorel.express.awl.function.freeconnect

import analytics.Analytics2
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.App
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.main.MainActivity
import consent.ConsentHelper
import app.databinding.ActivityFreeConnectBinding
import app.ui.dialog.BreakContinueDialog
import java.util.Random

open class FreeWifiConnectActivity : BaseActivity<BaseViewModel, ActivityFreeConnectBinding>() {

    /**
     * extraText is only set in setupPage from the launch intent, so this returns an empty string
     * if called before setupPage runs.
     */
    fun getExtraText() = extraText
    private var extraText: String = ""
    var dialog: BreakContinueDialog? = null


    private var exitConfirmed: Boolean = false
    /**
     * Starts MainActivity in a new task only when SystemInfo.t(this) returns true, then finishes
     * this activity in either case.
     */
    fun finishToMain() {
        if (SystemInfo.t(this)) {
            val intent = Intent(this@FreeWifiConnectActivity, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        finish()
    }


    /**
     * The dialog is dismissed before the ad is shown. Leaving the screen happens through the
     * runnable that showInsertAd hands over, not here.
     */
    fun confirmExit(view: View?) {
        dialog?.dismiss()
        this@FreeWifiConnectActivity.exitConfirmed = true
        showInsertAd()
    }

    fun applyRotation(rotationStyle: ImageView, valueAnimator: ValueAnimator) {
        // 获取动画更新的当前值
        val rotationValue: Float = valueAnimator.animatedValue as Float
        // 设置旋转角度
        rotationStyle.setRotation(rotationValue)
    }

    fun showInsertAd() {
        PageAdManager.showAdImmediately(
            this@FreeWifiConnectActivity,
            AdsPage.FREE_CONNECT.getResultInsert() + "",
            Runnable { finishToMain() })
    }

    fun showStopDialog() {
        dialog = BreakContinueDialog()
        dialog?.setSource("connect_free")
        dialog?.setStopListener(
            { view ->
                confirmExit(view)
            }
        )
        // The dialog is created and its listener attached even when SystemInfo.t(this) is false.
        // It is only shown when that check passes.
        if (SystemInfo.t(this)) {
            dialog?.show((this@FreeWifiConnectActivity).getSupportFragmentManager(), "stopDialog")
        }
    }

    fun startSpinAnimation(
        rotationStyle: ImageView,
        durationMillis: Long,
        callback: AnimationEndCallback
    ) {
        rotationStyle.setImageResource(R.drawable.fr_rotation_style)
        val valueAnimator = ValueAnimator.ofFloat(0f, 360f)
        valueAnimator.addUpdateListener(
            { valueAnimator ->
                applyRotation(
                    rotationStyle, valueAnimator
                )
            }
        )
        valueAnimator.setRepeatMode(ValueAnimator.RESTART)
        // Ten repeats give eleven passes from 0 to 360 degrees, so a 200 ms duration spins for
        // about 2200 ms in total.
        valueAnimator.setRepeatCount(10)
        valueAnimator.setInterpolator(LinearInterpolator())
        valueAnimator.setDuration(durationMillis)
        valueAnimator.addListener(SpinAnimatorListener(rotationStyle, callback))
        valueAnimator.start()
    }


    /**
     * Closes without the stop dialog or the ad that the back-press path goes through.
     */
    fun onCloseClicked(view: View) {
        finish()
    }

    companion object Launcher {
        private val extraKey: String = ""

        fun start(act: Activity, text: String?) {
            val intent = Intent(
                act,
                FreeWifiConnectActivity::class.java
            )
            intent.putExtra(extraKey, text + "")
            act.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_free_connect;
    }

    override fun onBackPressed() {
        // When back is disabled the press is swallowed: neither the stop dialog nor the default
        // back handling runs.
        if (!ConsentHelper.isBackEnabled()) return
        showStopDialog()
    }

    open override fun setupPage() {
        Analytics2.get(App.app).logEvent("event_connect_free_page_show")
        SystemInfo.b(binding.titleBar)
        binding.closeButton.setOnClickListener({ view ->
            onCloseClicked(
                view
            )
        })
        extraText = getIntent().getStringExtra(extraKey) + ""
        // nextInt(2) yields 0 or 1, so the first two spins get 200 or 250 ms per turn and
        // duration3 gets 500 or 550 ms.
        val duration: Long = Random().nextInt(2) * 50 + 200L
        val duration2: Long = Random().nextInt(2) * 50 + 200L
        val duration3: Long = Random().nextInt(2) * 50 + 500L
        val rotationStyle = binding.progressBar1
        // The second spin is started only from inside this callback, so the two indicators run one
        // after the other rather than together.
        startSpinAnimation(rotationStyle, duration, object : AnimationEndCallback {
            override fun onAnimationEnd() {
                val rotationFourth = binding.progressBar2
                startSpinAnimationOf(
                    rotationFourth,
                    duration2,
                    SpinEndCallback(this@FreeWifiConnectActivity, duration3)
                )
            }
        })
        // Requests the ad at page setup with the same page key that showInsertAd later uses.
        PageAdManager.loadAd(
            this@FreeWifiConnectActivity,
            AdsPage.FREE_CONNECT.getResultInsert()
        )
    }

    fun startSpinAnimationOf(
        rotationStyle: ImageView,
        durationMillis: Long,
        callback: AnimationEndCallback
    ) {
        this@FreeWifiConnectActivity.startSpinAnimation(rotationStyle, durationMillis, callback)
    }

    interface AnimationEndCallback {
        fun onAnimationEnd()
    }
}
