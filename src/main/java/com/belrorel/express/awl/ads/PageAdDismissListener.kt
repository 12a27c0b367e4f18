package com.belrorel.express.awl.ads

import adsdk.AdLoadCallback
import adsdk.InterstitialAd
import android.app.Activity

/**
 * Shows the page's ad once it loads and runs [onAdDismissTask] when it is dismissed. When no ad
 * comes, the task runs at once, as if the ad had been dismissed.
 */
class PageAdDismissListener(
    private val onAdDismissTask: Runnable?,
    private val activity: Activity,
    private val pageName: String?
) : AdLoadCallback<InterstitialAd> {

    override fun onLoadFailure() {
        onAdDismissTask?.run()
    }

    override fun onLoadSuccess(result: com.zenralix.midevex.a<InterstitialAd>?) {
        // A closing page shows nothing.
        if (activity.isFinishing || activity.isDestroyed) {
            result?.i()
            return
        }
        val ad = result?.get()
        if (ad == null) {
            onAdDismissTask?.run()
            return
        }
        ad.p(PageAdShowListener(pageName, onAdDismissTask))
        ad.show(activity)
    }
}
