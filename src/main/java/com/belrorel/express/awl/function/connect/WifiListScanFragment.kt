/*
 * Drives a two-stage progress bar while the Wi-Fi list is loaded into the activity-scoped
 * WifiConnectViewModel. The first stage animates to 90 over two seconds. The second runs from 90
 * to 100 over one second and starts only once that stage has ended and data has arrived; whichever
 * of the two events happens last triggers it, using the flags dataLoaded and animationEnded. When
 * the second stage ends, the view model is told to start scanning if the list holds entries and to
 * stop if it is null or empty.
 */
package com.belrorel.express.awl.function.connect

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentWifiListScanBinding as WifiListScanFragmentBinding

class WifiListScanFragment : Fragment() {
    companion object {
        fun newInstance(source: String): WifiListScanFragment {
            val args = Bundle()
            args.putString("source", source)

            return WifiListScanFragment().apply {
                arguments = args
            }
        }
    }

    private val mBindingLazy = lazy { WifiListScanFragmentBinding.inflate(layoutInflater) }
    private val binding: WifiListScanFragmentBinding by mBindingLazy
    private val viewModel: WifiConnectViewModel by activityViewModels()

    // The finish animation runs once both the first animation has ended and the data is loaded
    private var dataLoaded = false
    /**
     * Both flags only ever go from false to true, and each trigger checks the other flag, so
     * whichever event comes second starts the finish animation.
     */
    private var animationEnded = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        startLoadingAnimation()

        observeWifiList()

        return binding.root
    }

    private fun startLoadingAnimation() {
        val animatorSet = AnimatorSet()
        // The bar stops at 90 here; the last 10 are left to startFinishAnimation, so it cannot
        // reach 100 before data is in.
        val progressAnimator = ValueAnimator.ofInt(0, 90).apply {
            duration = 2000
            addUpdateListener {
                // animatedValue is typed as Any, so its type is checked before the cast.
                if (it.animatedValue is Int) {
                    binding.progressBar.progress = it.animatedValue as Int
                }
            }
        }
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animationEnded = true

                if (dataLoaded) {
                    startFinishAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.play(progressAnimator)
        animatorSet.start()
    }

    private fun observeWifiList() {
        val value = viewModel.wifiList.value
        // A list that already holds entries counts as loaded at once, with no observer and no
        // refreshState call; otherwise the observer waits for a value after the view model is
        // asked to refresh.
        if (value.isNullOrEmpty()) {
            viewModel.wifiList.observe(viewLifecycleOwner) {
                // Only the first value the observer receives counts; later updates are ignored.
                if (dataLoaded) return@observe
                dataLoaded = true

                if (animationEnded) {
                    startFinishAnimation()
                }
            }

            viewModel.refreshState()
        } else {
            dataLoaded = true
        }
    }

    private fun startFinishAnimation() {
        val animatorSet = AnimatorSet()
        val progressAnimator = ValueAnimator.ofInt(90, 100).apply {
            duration = 1000
            addUpdateListener {
                if (it.animatedValue is Int) {
                    binding.progressBar.progress = it.animatedValue as Int
                }
            }
        }

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                val value = viewModel.wifiList.value
                // Null and an empty list both lead to stopScan.
                if (value.isNullOrEmpty()) {
                    viewModel.stopScan()
                } else {
                    viewModel.startScan()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.play(progressAnimator)
        animatorSet.start()
    }
}
