package com.belrorel.express.awl.function.wifi.detail

import com.zenralix.midevex.MideVex

class AdEventListener(private val activity:WifiInfoActivity) : adsdk.AdEventListener {

    override fun onAdShow(ads: MideVex?) {

    }

    override fun onAdInteraction(ads: MideVex?) {

    }


    /**
     * Dismissal recycles the ad and empties the activity's ad container.
     */
    override fun onAdDismiss(ads: MideVex?) {
        ads?.recycle()
        activity.releaseAd()
    }
}
