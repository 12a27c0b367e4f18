/*
 * Shows a two-phase progress bar while the activity-scoped WifiListViewModel supplies the Wi-Fi
 * list, then switches the view model to the empty state or to the list. The load animation fills
 * the bar from 0 to 90 over two seconds. The finish animation fills it from 90 to 100 over one
 * second. Whichever comes second, the end of the load animation or the list arriving, starts the
 * finish animation, because each checks the other's flag. When the finish animation ends, its
 * listener picks the next state by whether the list is null or empty.
 */
package com.belrorel.express.lite.awl.function.connect

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import databinding.FragmentWifiListScanBinding

internal class WifiListScanFragment(): Fragment() {

    private val binding by lazy { FragmentWifiListScanBinding.inflate(layoutInflater) }
    /**
     * Shared with the host activity, so a list already loaded there is reused rather than fetched
     * again.
     */
    private val viewModel by activityViewModels<WifiListViewModel>()

    // The finish animation starts only once both the scan result and the first progress phase are done
    private var dataLoaded = false
    private var progressDone = false

    companion object {

        /**
         * Passes source through the fragment arguments under the key "source".
         */
        fun newInstance(source: String): WifiListScanFragment {
            val bundle = Bundle().apply {
                putString("source", source)
            }
            return WifiListScanFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        startLoadAnimation()
        observeWifiList()
        return binding.root
    }

    private fun observeWifiList() {
        // A non-empty list already held counts as loaded and skips both observing and reloading; a
        // null or empty list starts a fresh load.
        if (!viewModel.wifiList().value.isNullOrEmpty()) {
            dataLoaded = true
        } else {
            // The observer is tied to the view lifecycle, and every emission, an empty list
            // included, marks the data as loaded.
            viewModel.wifiList().observe(viewLifecycleOwner) {
                dataLoaded = true
                if (progressDone) {
                    startFinishAnimation()
                }
            }
            viewModel.loadWifiList()
        }
    }

    private fun startLoadAnimation() {
        AnimatorSet().apply {
            val valueAnimator = ValueAnimator.ofInt(0, 90).apply {
                duration = 2000
                addUpdateListener {
                    if (it.animatedValue is Int) {
                        binding.progressBar.progress = it.animatedValue as Int
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    progressDone = true
                    if(dataLoaded) {
                        startFinishAnimation()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            play(valueAnimator)
            start()
        }
    }

    private fun startFinishAnimation() {
        AnimatorSet().apply {
            // Starts at 90, where the load animation stopped.
            val valueAnimator = ValueAnimator.ofInt(90, 100).apply {
                duration = 1000
                addUpdateListener {
                    if (it.animatedValue is Int) {
                        binding.progressBar.progress = it.animatedValue as Int
                    }
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Reads the current list again here, so an empty result from the load leads to
                    // the empty state rather than the list.
                    if(viewModel.wifiList().value.isNullOrEmpty()) {
                        viewModel.showEmptyState()
                    } else {
                        viewModel.showWifiList()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            play(valueAnimator)
            start()
        }
    }

}
