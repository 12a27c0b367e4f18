/*
 * Drives a Lottie view's progress with integer animators on a 0–100 scale, and
 * ProgressUpdateListener divides each frame's value by 100. playLoadingAnimation ramps from 0 to
 * 70 and then loops 70–90–70 without end. playCloseAnimation runs from the current progress down
 * to 0 and then calls its callback. Both first call cancelAnimations, so only one sequence runs
 * per instance, and onDestroy cancels whatever is still running.
 */
package com.belrorel.express.lite.awl.function.velocity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.belrorel.express.lite.awl.function.extensions.toInt

class VelocityAnimHelpLifecycle: DefaultLifecycleObserver {

    private var setAnimator: Animator? = null
    private var finishAnimator: Animator? = null

    /**
     * 结束动画：进度从当前值回到0，结束后回调 finish
     * @param lottie LottieAnimationView
     */
    fun playCloseAnimation(lottie: LottieAnimationView, finish: () -> Unit) {
        cancelAnimations() // 先取消所有动画，避免冲突

        // 监听器 动画
        val progressUpdateListener = ProgressUpdateListener(lottie)

        // 完成动画：进度从当前值回到0
        val currentProgress = (lottie.progress * 100).toInt()
        // 按当前进度比例分配时间（完整进度对应 2000ms）
        val durationMs = currentProgress * 2000 / 100
        // Example: progress 0.456 becomes 45, giving 900 ms from 45 down to 0. The first frame
        // snaps the view to 0.45.
        val finishAnimator = ObjectAnimator.ofInt(currentProgress, 0).apply {
            duration = durationMs.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener(progressUpdateListener)
            // finish runs only when the animation ends on its own. cancelAnimations removes this
            // listener before cancelling, so a close that is cut short never calls it.
            addListener(AnimationEndListener(finish))
            start()
        }
        this.finishAnimator = finishAnimator
    }

    /**
     * 开始动画
     */
    fun playLoadingAnimation(lottie:LottieAnimationView){
        cancelAnimations() // 先取消之前的动画，避免冲突
        // 监听器 动画
        val progressUpdateListener = ProgressUpdateListener(lottie)
        val animatorSet = AnimatorSet()
        // 1. 开始动画：进度从0到70
        val startAnimator = ObjectAnimator.ofInt(0, 70).apply {
            // 1400 ms for 70 points keeps the same 20 ms per point as the close animation's 2000
            // ms for 100.
            duration = 1400L // 0.7*2s
            interpolator = LinearInterpolator()
            addUpdateListener(progressUpdateListener)
        }
        // 2. 循环动画：进度在70与90之间往返
        val loading1 = ObjectAnimator.ofInt(70, 90, 70).apply {
            // Covering 40 points in 800 ms is again 20 ms per point. INFINITE means the set never
            // ends by itself.
            duration = 800L // 0.8s
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            addUpdateListener(ProgressUpdateListener(lottie))
        }
        // The loop starts only after the ramp ends, so it picks up at 70, where the ramp stopped.
        animatorSet.play(startAnimator).before(loading1)
        animatorSet.start()
        // Only the set is stored, and cancelling it also stops both of its children.
        this.setAnimator=animatorSet
    }

    /**
     * 进度更新监听器
     */
    private class ProgressUpdateListener(private val lottieView: LottieAnimationView) :
        ValueAnimator.AnimatorUpdateListener{
        override fun onAnimationUpdate(animation: ValueAnimator?) {
            if(animation==null) return
            // Maps 0..100 onto Lottie's 0f..1f progress, so 85 becomes 0.85f.
            val progress = animation.animatedValue.toInt() / 100f
            lottieView.progress = progress
        }
    }


    /**
     * 结束动画监听
     */
    private class AnimationEndListener(private val action: () -> Unit): Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            action()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    /**
     * 取消所有正在运行的动画
     */
    private fun cancelAnimations() {
        setAnimator?.apply {
            // Listeners go first because cancel would otherwise deliver onAnimationEnd and run a
            // stale finish callback.
            removeAllListeners()
            cancel()
        }
        // With the field cleared, a repeated call does nothing.
        setAnimator = null
        finishAnimator?.apply {
            removeAllListeners()
            cancel()
        }
        finishAnimator = null
    }

    // 生命周期销毁时取消动画
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops the infinite loop, so it does not keep updating the view after the owner is
        // destroyed.
        cancelAnimations()
    }

    companion object
}
