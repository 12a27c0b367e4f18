/*
 * Runs the exit ad for the app_exit_standalone placement and reports through exitState when the
 * screen may close. A disabled placement, a missing loader or a load failure leads to postFinish,
 * which sets exitState after one second. Otherwise the loader is loaded if it is not ready,
 * callbacks are attached and start() is called. Ad show, a shown fullscreen ad and ad dismiss each
 * set exitState right away.
 */
package com.belrorel.express.awl.function.splash

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import ads.AdManager
import log.Logger
import com.belrorel.express.awl.ads.PageAdManager
import com.belrorel.express.awl.ads.doOnAdDismiss
import com.belrorel.express.awl.ads.doOnAdShow
import com.belrorel.express.awl.ads.doOnLoadFailure
import com.belrorel.express.awl.ads.doOnLoadSuccess
import com.belrorel.express.awl.ads.wrapWithTracking
import com.belrorel.express.awl.function.base.BaseViewModel

class ExitViewModel : BaseViewModel() {
    private val placementId = "app_exit_standalone"
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Only ever set to 1; observers treat any emission as the signal to leave.
     */
    val exitState = MutableLiveData<Int>()

    fun loadAd(activity: Activity) {
        if (!PageAdManager.isAdEnabled(placementId)) {
            postFinish()
            return
        }
        val loader = wrapWithTracking(
            loader = AdManager.getInstance().createLoader(placementId),
        ) ?: run {
            postFinish()
            return
        }

        if (!loader.isReady) {
            loader.load(activity)
        }

        loader.doOnLoadFailure {
            Logger.d("GoodBye ad loadFailure")
            postFinish()
        }


        loader.doOnAdDismiss { interstitial ->
            interstitial?.recycle()
            Logger.d("GoodBye ad dismiss")
            notifyFinished()
        }

        loader.doOnLoadSuccess { nativeAd ->
            if (activity.isFinishing || activity.isDestroyed) return@doOnLoadSuccess

            nativeAd?.get()?.show(activity)
            PageAdManager.runIfFullscreenAdShown(nativeAd?.get()) {
                notifyFinished()
            }
        }

        loader.doOnAdShow {
            notifyFinished()
        }

        loader.start()
    }

    fun requestAd(activity: Activity) {
        loadAd(activity)
    }

    // Fallback when no ad can be shown: close after a short delay
    private fun postFinish(delay: Long = 1000L) {
        // Posted on the main looper, so markFinished can set exitState.value directly; the default
        // delay is 1000 ms.
        mainHandler.postDelayed({ markFinished() }, delay)
    }


    private fun markFinished() {
        exitState.value = 1
    }

    private fun notifyFinished() {
        exitState.value = 1
    }


}
