/*
 * Drives a Lottie view's progress with integer ValueAnimators over 0–100, each value divided by
 * 100 before it is applied. startLoopAnimation ramps progress to 70 and then wobbles it between 70
 * and 90 indefinitely. animateProgressOut runs progress back from its current point to 0 and then
 * calls the given callback. Every start first cancels whatever is running, and onDestroy cancels
 * both animators when the observed lifecycle ends.
 */
package com.belrorel.express.awl.function.velocity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.belrorel.express.awl.function.extensions.toIntValue

class VelocityAnimHelpLifecycle() : DefaultLifecycleObserver {
    companion object

    /**
     * Both animators are kept only so cancelAnimations can stop them.
     */
    private var animatorSet: Animator? = null
    private var progressAnimator: Animator? = null

    fun animateProgressOut(
        lottie: LottieAnimationView,
        finish: () -> Unit
    ) {
        cancelAnimations()
        val progressUpdateListener = ProgressUpdateListener(lottie)
        // The current progress is turned into an integer percent, for example 0.8 becomes 80.
        val startProgress = (lottie.getProgress() * 100).toInt()
        val resetAnim = ObjectAnimator.ofInt(
            startProgress,
            0
        )
        // The rate is 2000 ms per 100 points, so 80 takes 1600 ms. A progress of 0 gives a 0 ms
        // run that ends immediately.
        val speedTime = startProgress * 2000 / 100
        "PerVelocityViewModel::结束动画时长::$speedTime"
        resetAnim.setDuration(speedTime.toLong()).interpolator = LinearInterpolator()
        resetAnim.addUpdateListener(progressUpdateListener)
        // The callback fires on a normal end. cancelAnimations removes this listener before
        // cancelling, so an interrupted run does not call it.
        resetAnim.addListener(AnimationEndListener(finish))
        resetAnim.start()
        progressAnimator = resetAnim
    }

    //开始播放动画
    fun startLoopAnimation(lottie: LottieAnimationView) {
        cancelAnimations()
        val progressUpdateListener = ProgressUpdateListener(lottie)
        val holdSet = AnimatorSet()
        // The ramp from 0 to 70 takes 1400 ms. After that the wobble takes over.
        val holdAnim = ObjectAnimator.ofInt(0, 70).setDuration(1400)
        holdAnim.interpolator = LinearInterpolator()
        holdAnim.addUpdateListener(progressUpdateListener)
        val wobbleAnim = ObjectAnimator.ofInt(70, 90, 70).setDuration(800)
        wobbleAnim.interpolator = LinearInterpolator()
        // The wobble repeats forever, so holdSet never ends by itself and must be stopped through
        // cancelAnimations.
        wobbleAnim.repeatCount = ObjectAnimator.INFINITE
        wobbleAnim.addUpdateListener(ProgressUpdateListener(lottie))
        holdSet.play(holdAnim).before(wobbleAnim)
        holdSet.start()
        "PerVelocityViewModel::开始动画播放::动画1时长::${holdAnim.duration}  动画2时长::${wobbleAnim.duration}"
        animatorSet = holdSet
    }

    fun cancelAnimations() {
        animatorSet?.run {
            // Listeners are removed first because cancel() still delivers onAnimationEnd, which
            // would otherwise run finish callbacks.
            removeAllListeners()
            cancel()
        }
        animatorSet = null
        progressAnimator?.run {
            removeAllListeners()
            cancel()
        }
        progressAnimator = null

    }

    private class ProgressUpdateListener internal constructor(private val lottieView: LottieAnimationView) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            animation ?: return
            // The integer value becomes a 0–1 fraction, for example 85 becomes 0.85.
            val progress = animation.getAnimatedValue().toIntValue() / 100.0f
            lottieView.setProgress(progress)
            "PerVelocityViewModel::设置动画进度::$progress"
        }
    }

    private class AnimationEndListener(private val finish: () -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) = Unit
        override fun onAnimationEnd(animator: Animator) {
            finish.invoke()
        }

        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationRepeat(animator: Animator) = Unit
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelAnimations()
    }
}
