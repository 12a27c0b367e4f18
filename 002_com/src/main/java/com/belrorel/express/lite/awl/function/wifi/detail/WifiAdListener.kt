package com.belrorel.express.lite.awl.function.wifi.detail

import ads.AdInteractionCallback
import com.zenralix.midevex.MideVex

class WifiAdListener(private val activity:WifiInfoActivity) : AdInteractionCallback {

    override fun onAdShow(ads: MideVex) {

    }

    override fun onAdInteraction(ads: MideVex) {

    }


    /**
     * Dismissal recycles the ad and empties the activity's ad container.
     */
    override fun onAdDismiss(ads: MideVex) {
        ads.recycle()
        activity.clearAd()
    }
}
