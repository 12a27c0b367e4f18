package com.belrorel.express.awl.function.freeconnect

/**
 * Starts the last spin stage once the second one ends; the result page opens when it ends.
 */
class SpinEndCallback(
    private val activity: FreeWifiConnectActivity,
    private val durationMillis: Long
) : FreeWifiConnectActivity.AnimationEndCallback {

    override fun onAnimationEnd() {
        activity.startSpinAnimationOf(activity.binding.progressBar3, durationMillis, ResultCardCallback(activity))
    }
}
