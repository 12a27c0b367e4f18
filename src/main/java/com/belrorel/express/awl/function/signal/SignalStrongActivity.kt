/*
 * Plays a timed signal-boost animation and then opens the shared result screen, with an ad-backed
 * exit path if the user leaves early. The three success icons spin one after another, and when the
 * last one finishes, animationDone turns true and its observer calls finishWithResult. Back or
 * close opens a stop dialog; confirming it sets exitConfirmed, shows the SIGNAL_STRONG insert ad
 * and returns to MainActivity once the ad closes. exitConfirmed stops a late animation end from
 * also opening the result screen.
 */
package com.belrorel.express.awl.function.signal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.App
import analytics.Analytics2
import consent.ConsentHelper
import app.databinding.ActivitySignalStrongBinding
import app.result.signal.SignalEnhancementCard
import app.ui.dialog.BreakContinueDialog
import com.belrorel.express.awl.R
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.function.base.BaseActivity
import com.belrorel.express.awl.function.base.BaseViewModel
import com.belrorel.express.awl.function.main.MainActivity
import com.belrorel.express.awl.function.result.ResultActivity

open class SignalStrongActivity : BaseActivity<BaseViewModel, ActivitySignalStrongBinding>() {

    private var dialog: BreakContinueDialog? = null
    /**
     * Set when the user confirms stopping; finishWithResult checks it and skips the result screen
     * once the exit path has started.
     */
    private var exitConfirmed = false
    /**
     * Turns true only after the last icon finishes; it is written with postValue from the animator
     * end callback.
     */
    private var animationDone = MutableLiveData(false)

    private var successIcons = mutableListOf<ImageView>()
    /**
     * Index in successIcons of the icon that is spinning now; it goes back to 0 after the last
     * icon completes.
     */
    private var successIndex = 0

    companion object Launcher {
        /**
         * When isEnabled() returns false, the screen is skipped and the same card and ad page go
         * straight to ResultActivity.
         */
        fun start(context: Context, source: String) {
            if (isEnabled()) {
                val intent = Intent(context, SignalStrongActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            } else {
                ResultActivity.start(context, SignalEnhancementCard(), AdsPage.SIGNAL_STRONG)
            }
        }

        fun isEnabled(): Boolean {
            return true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signal_strong
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        animationDone.removeObservers(this)
    }

    override fun initViews() {
        Analytics2.get(App.app)
            .track("event_signal_boost_page_show")

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnClose.setOnClickListener { onBackPressed() }

        // The first value, false, is delivered as soon as the observer is attached and is ignored;
        // only true leads on.
        animationDone.observe(this) { done -> if (done) finishWithResult() }

        successIcons.add(binding.icSuccess1)
        successIcons.add(binding.icSuccess2)
        successIcons.add(binding.icSuccess3)

        // Starts the chain with the first icon; each completion starts the next, so only one icon
        // spins at a time.
        animateIcon(successIcons[0])

        // Preloads the insert ad that showResultAd displays if the user confirms stopping.
        PageAdManager.preloadAd(AdsPage.SIGNAL_STRONG.resultInsert)
    }

    override fun onBackPressed() {
        // When ConsentHelper.canShowAds() is false, back and close do nothing, and the screen
        // stays until the animation ends.
        if (!ConsentHelper.canShowAds()) return
        showStopDialog()
    }

    private fun showStopDialog() {
        // Each call builds a new dialog and replaces the previous reference.
        dialog = BreakContinueDialog().apply {
            setSource("")
        }
        dialog?.setStopListener {
            dialog?.dismiss()
            exitConfirmed = true
            showResultAd()
        }
        dialog?.show(supportFragmentManager, "stopDialog")
    }

    private fun showResultAd() {
        PageAdManager.showAdImmediately(
            holder = this,
            placementId = AdsPage.SIGNAL_STRONG.resultInsert
        ) { onAdClosed() }
    }

    /**
     * Runs after the ad closes: returns to MainActivity, then finishes this screen.
     */
    private fun onAdClosed() {
        openMain(this)
        finish()
    }

    private fun dismissDialog() {
        // A null dialog or one not showing is left alone.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    private fun finishWithResult() {
        dismissDialog()
        // Once the user has chosen to stop, the exit path handles navigation, so the result screen
        // is not opened.
        if (exitConfirmed) return
        ResultActivity.start(
            this, SignalEnhancementCard(), AdsPage.SIGNAL_STRONG
        )
        finish()
    }

    private fun openMain(context: Context) {
        try {
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Spins the icon, then marks it done and moves on to the next one
    private fun animateIcon(image: ImageView) {
        image.setImageResource(R.drawable.ic_quick_scan_refresh_white)
        // With repeatCount 3 the 0 to 360 degree turn runs four times at 500 ms each, so each icon
        // spins for 2 s and all three take about 6 s.
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener { animation ->
            image.rotation = animation.animatedValue as Float
        }
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = 3
        animator.interpolator = LinearInterpolator()
        animator.duration = 500

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // If the activity is closing, the chain stops here, so no icon change or
                // animationDone update happens.
                if (isDestroyed || isFinishing) return
                super.onAnimationEnd(animation)
                image.setImageResource(R.drawable.svg_success_progress_check)
                successIndex++
                if (successIndex >= successIcons.size) {
                    successIndex = 0
                    // Removing listeners keeps this animator from driving the chain again after
                    // the last icon.
                    animator.removeAllListeners()
                    animationDone.postValue(true)
                } else animateIcon(successIcons[successIndex])
            }
        })
        animator.start()
    }
}
