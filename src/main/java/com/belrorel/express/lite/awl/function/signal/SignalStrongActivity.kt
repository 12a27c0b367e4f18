/*
 * Spins three icons one after another and then opens the result screen, with back and close both
 * leading to a stop-confirmation dialog. initView collects the icons and starts the first. Each
 * animator's end swaps that icon's image, advances iconIndex, and either starts the next icon or
 * posts true to animationDone, whose observer calls showResult. Confirming the dialog sets
 * stopRequested, so a later showResult opens nothing. An interstitial is shown instead before
 * returning to MainActivity.
 */
package com.belrorel.express.lite.awl.function.signal

import adutil.AdHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.belrorel.express.lite.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.lite.awl.function.base.BaseActivity
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import com.belrorel.express.lite.awl.function.main.MainActivity
import com.belrorel.express.lite.awl.function.result.ResultActivity
import databinding.SignalStrongBinding
import app.ui.dialog.ActionDialog
import model.ResultData
import util.ClickGuard

open class SignalStrongActivity : BaseActivity<BaseViewModel, SignalStrongBinding>() {
    /**
     * Position in icons of the icon currently spinning; it is reset to 0 after the last one ends.
     */
    private var iconIndex: Int = 0
    /**
     * Once true, showResult returns before opening the result screen.
     */
    private var stopRequested: Boolean = false
    private val icons = mutableListOf<ImageView>()
    private var dialog: ActionDialog? = null
    override fun initView() {
        binding.btnBack.setOnClickListener(this::onBackClicked)
        binding.btnClose.setOnClickListener(this::onCloseClicked)
        animationDone.observe(this, this::onAnimationDoneChanged)

        icons.add(binding.icSuccess1)
        icons.add(binding.icSuccess2)
        icons.add(binding.icSuccess3)
        // The icons must be added first, because each animation's end reads icons.size and
        // icons[iconIndex].
        animateIcon(icons[0])
    }

    /**
     * It starts as false, so the observer's first delivery does nothing until the chain posts
     * true.
     */
    private val animationDone = MutableLiveData(false)
    private fun onAnimationDoneChanged(done: Boolean) {
        if (done) {
            showResult()
        }
    }


    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onCloseClicked(view: View) {
        onBackPressed()
    }

    private fun onStopConfirmed(view: View) {
        dialog?.dismiss()
        stopRequested = true
        trackStopAndExit()
    }

    /**
     * Shows the standalone home page ad, then returns to the main screen.
     */
    fun trackStopAndExit() {
        // goToMainAndFinish runs from the ad callback, so leaving the screen waits for the
        // interstitial.
        AdHelper.showInterstitial(this, "antivirus_page_home_standalone") {
            goToMainAndFinish()
        }
    }

    fun dismissStopDialog() {
        // A null dialog compares as not showing, so nothing is dismissed.
        if (dialog?.isShowing() == true) {
            dialog?.dismiss()
        }
    }

    fun showResult() {
        // This closes a stop dialog left open when the animation ends. If the user had already
        // confirmed, stopRequested blocks the result screen.
        dismissStopDialog()
        if (stopRequested) return
        ResultActivity.start(this, ResultData(), AdsPage.SECURITY_CHECK)
        finish()
    }

    private fun goToMainAndFinish() {
        openMain(this)
        finish()
    }

    override fun onBackPressed() {
        // ClickGuard can drop rapid repeated presses. Otherwise back never leaves directly and
        // only opens the stop dialog.
        if (!ClickGuard.isClickAllowed()) return
        showStopDialog()
    }

    fun showStopDialog() {
        // Each call replaces the stored reference, so dismissStopDialog acts on the latest dialog.
        dialog = ActionDialog()
        dialog!!.setMessage("")
        dialog!!.setConfirmListener(::onStopConfirmed)
        dialog!!.show(supportFragmentManager, "stopDialog")
    }

    fun animateIcon(icon: ImageView) {
        icon.setImageResource(2080899207)
        // One turn of 0 to 360 degrees takes 500 ms, and repeatCount 3 gives four turns, so each
        // icon spins for about 2 s and all three for about 6 s.
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener { anim -> icon.rotation = anim.animatedValue as Float }
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = 3
        animator.interpolator = LinearInterpolator()
        animator.duration = 500
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // No image change or next animation happens once the activity is finishing or
                // destroyed.
                if (isDestroyed || isFinishing) return
                super.onAnimationEnd(animation)
                icon.setImageResource(2080899197)
                // After the third icon, iconIndex becomes 3, which equals icons.size, so the chain
                // stops and signals completion.
                iconIndex++
                if (iconIndex >= icons.size) {
                    iconIndex = 0
                    animator.removeAllListeners()
                    // postValue delivers true to the observer on the main thread, which leads to
                    // showResult.
                    animationDone.postValue(true)
                } else {
                    animateIcon(icons[iconIndex])
                }
            }
        })
        animator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        animationDone.removeObservers(this)
    }

    fun openMain(context: Context) {
        try {
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets the start work from any context passed in.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun isEnabled(): Boolean {
            return true
        }

        fun start(context: Context, source: String) {
            // When isEnabled allows it, this screen opens with the caller's source in the "source"
            // extra; otherwise the result screen opens directly.
            if (isEnabled()) {
                val intent = Intent(context, SignalStrongActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            } else {
                ResultActivity.start(context, ResultData(), AdsPage.SECURITY_CHECK)
            }
        }
    }

    override fun getLayoutId(): Int {
        return 2081095703
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }
}
