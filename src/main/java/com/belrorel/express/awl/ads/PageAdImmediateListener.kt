package com.belrorel.express.awl.ads

import adsdk.AdEventListener
import adsdk.AdLoadCallback
import adsdk.InterstitialAd
import android.app.Activity
import com.zenralix.midevex.MideVex

/**
 * Shows the ad as soon as it loads and runs [onAdShowTask] after it is dismissed. When no ad
 * comes, the task runs at once.
 */
class PageAdImmediateListener(
    private val onAdShowTask: Runnable?,
    private val activity: Activity
) : AdLoadCallback<InterstitialAd> {

    override fun onLoadFailure() {
        onAdShowTask?.run()
    }

    override fun onLoadSuccess(result: com.zenralix.midevex.a<InterstitialAd>?) {
        // A closing page shows nothing.
        if (activity.isFinishing || activity.isDestroyed) {
            result?.i()
            return
        }
        val ad = result?.get()
        if (ad == null) {
            onAdShowTask?.run()
            return
        }
        ad.p(object : AdEventListener {
            override fun onAdDismiss(ad: MideVex?) {
                ad?.recycle()
                onAdShowTask?.run()
            }

            override fun onAdInteraction(ad: MideVex?) {}

            override fun onAdShow(ad: MideVex?) {}
        })
        ad.show(activity)
    }
}
