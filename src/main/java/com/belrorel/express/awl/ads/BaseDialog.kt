package com.belrorel.express.awl.ads

import adsdk.NativeAdData
import com.zenralix.midevex.MideVex

/**
 * Receives a native ad's load result and events from [AdNativeLifecycleLoader].
 */
interface BaseDialog {

    fun onLoadSuccess(rewardAd: com.zenralix.midevex.a<NativeAdData>?)

    fun onError(error: String?)

    fun onAdShow(ad: MideVex?)

    fun onAdInteraction(ad: MideVex?)

    fun onDestroy()
}
