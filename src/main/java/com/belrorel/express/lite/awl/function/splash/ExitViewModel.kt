/*
 * Decides how the exit flow ends: startExit tries the "app_exit_standalone" interstitial when
 * AdsPolicy enables it. Whether the ad is shown, dismissed, clicked, fails or is skipped,
 * exitEvent ends up set to 1 for the observer. Paths without an ad first wait one second through
 * the main-thread handler.
 */
package com.belrorel.express.lite.awl.function.splash

import ads.AdsHelper
import ads.AdsPolicy
import adsdk.AdManager
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zenralix.midevex.MideVex
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import logging.Logger

class ExitViewModel : BaseViewModel() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val exitAdPlacement = "app_exit_standalone"
    private val exitEvent = MutableLiveData<Int>()

    /**
     * Exposes the mutable LiveData itself; callers observe it for the value 1.
     */
    fun getExitEvent(): MutableLiveData<Int> = exitEvent

    fun startExit(activity: Activity) {
        loadAd(activity)
    }

    private fun loadAd(activity: Activity) {
        if (AdsPolicy.isEnabled(exitAdPlacement)) {
            val loader = AdsHelper.configure(
                AdManager.get().loader(exitAdPlacement)
            )
            // With no loader the flow ends after the default delay instead of waiting on
            // callbacks.
            if (loader == null) {
                finishAfterDelay()
            } else {
                if (!loader.isLoaded()) {
                    loader.load(activity)
                }
                // Callbacks are registered before show so each outcome reaches exitEvent; dismiss
                // and click can both set it, so observers may see 1 more than once.
                AdsHelper.onLoadFailure(loader) {
                    Logger.log("GoodBye ad loadFailure")
                    finishAfterDelay()
                }
                AdsHelper.onDismiss(loader) { ad: MideVex? ->
                    ad?.recycle()
                    Logger.log("GoodBye ad dismiss")
                    onAdClosed()
                }
                AdsHelper.onLoaded(loader) { result ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        result?.get()?.show(activity)
                        AdsPolicy.onAdFinished(result?.get()) {
                            onAdClosed()
                        }
                    }
                }
                AdsHelper.onClick(loader) {
                    onAdClosed()
                }
                loader.show()
            }
        } else {
            finishAfterDelay()
        }
    }

    private fun onAdClosed() {
        // LiveData.setValue is only allowed on the main thread, so these ad callbacks must arrive
        // there.
        exitEvent.value = 1
    }

    fun finishAfterDelay(delayMs: Long = 1000L) {
        // Posting through the main-looper handler keeps setValue on the main thread; the default
        // wait is 1000 ms.
        mainHandler.postDelayed({ exitEvent.value = 1 }, delayMs)
    }
}
