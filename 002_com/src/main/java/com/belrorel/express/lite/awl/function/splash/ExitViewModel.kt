/*
 * Runs the exit screen's ad flow and tells the observing screen when to close by setting
 * finishSignal to 1. startLoadAd hands off to loadAd. loadAd either loads the exit placement with
 * load-failure, dismiss, load-success and interaction listeners attached, or falls back to a
 * delayed finish. The finish comes either at once through requestFinish or later through the
 * main-looper handler. Calls must happen on the main thread, because requestFinish assigns the
 * LiveData value directly.
 */
package com.belrorel.express.lite.awl.function.splash

import ad.AdManager
import adutil.AdHelper
import adutil.AdPlacementExt
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.belrorel.express.lite.awl.function.base.BaseViewModel
import logging.Logger

class ExitViewModel : BaseViewModel() {
    val handler: Handler = Handler(Looper.getMainLooper())
    private val exitPlacement = "app_exit_standalone"
    val finishSignal = MutableLiveData<Int>()

    fun startLoadAd(activity: Activity) {
        loadAd(activity)
    }

    /**
     * Loads the exit ad and shows it once loaded; without an ad, finishes after a short delay.
     */
    fun loadAd(activity: Activity) {
        if (AdHelper.isAdEnabled(exitPlacement)) {
            // When no placement can be created, the screen still closes after the default
            // one-second delay.
            val placement = AdPlacementExt.createPlacement(AdManager.getInstance().getPlacementConfig(exitPlacement))
            if (placement == null) {
                postFinishDelayed()
                return
            }
            // The calling activity is bound only when the placement has none yet, so an activity
            // that is already attached is kept.
            if (!placement.hasActivity()) {
                placement.setActivity(activity)
            }
            AdPlacementExt.setLoadFailureListener(placement) {
                Logger.debug("GoodBye ad loadFailure")
                postFinishDelayed()
            }
            AdPlacementExt.setDismissListener(placement) {
                // The ad object is recycled before the finish signal is sent.
                it?.recycle()
                Logger.debug("GoodBye ad dismiss")
                requestFinish()
            }
            AdPlacementExt.setLoadSuccessListener(placement) { adRef ->
                if (activity.isFinishing || activity.isDestroyed) return@setLoadSuccessListener
                adRef?.get()?.show(activity)
                AdHelper.onAdFinished(adRef?.get()) {
                    requestFinish()
                }
            }
            // Any interaction with the ad also closes the screen, so finishSignal can be set more
            // than once and observers receive 1 each time.
            AdPlacementExt.setInteractionListener(placement) {
                requestFinish()
            }

            placement.load()
        } else {
            postFinishDelayed()
        }
    }

    /**
     * Posts the finish signal after the given delay.
     */
    fun postFinishDelayed(delayMillis: Long = 1000) {
        // The handler runs on the main looper, so the value is assigned on the main thread, by
        // default 1000 ms later.
        handler.postDelayed({
            finishSignal.value = 1
        }, delayMillis)
    }

    /**
     * Signals the activity to finish right away.
     */
    fun requestFinish() {
        finishSignal.value = 1
    }
}
