package animation

import com.airbnb.lottie.LottieAnimationView

/**
 * Stops the animation where it is: the current frame stays on screen.
 */
fun LottieAnimationView.stopAnimation() {
    cancelAnimation()
}
