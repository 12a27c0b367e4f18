package com.belrorel.express.function.recall

import android.app.Activity
import adsdk.AdEventListener
import com.zenralix.midevex.MideVex

/**
 * Listens to the interstitial of a recall page. A dismissed ad is freed; the page goes on to its
 * result from onResume.
 */
class RecallAdListener(val activity: Activity) : AdEventListener {

    override fun onAdShow(ad: MideVex?) {}

    override fun onAdDismiss(ad: MideVex?) {
        ad?.recycle()
    }

    override fun onAdInteraction(ad: MideVex?) {}
}
