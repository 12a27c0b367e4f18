package com.belrorel.express.awl.function.freeconnect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.widget.ImageView
import com.belrorel.express.awl.R
import com.zenralix.matrix.SystemInfo

/**
 * Ends one spin stage: the spinner turns into the done mark and [callback] starts what follows.
 * Once the page is going away the chain stops here.
 */
class SpinAnimatorListener(
    private val rotationStyle: ImageView,
    private val callback: FreeWifiConnectActivity.AnimationEndCallback
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (!SystemInfo.t(rotationStyle.context as? Activity)) return
        rotationStyle.rotation = 0f
        rotationStyle.setImageResource(R.drawable.svg_success_progress_check)
        callback.onAnimationEnd()
    }
}
