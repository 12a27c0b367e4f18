package com.belrorel.express.awl.ads

import adsdk.NativeAdData
import com.zenralix.midevex.MideVex

/**
 * Ad Callback Delegate
 * 
 * Creates callback delegate with null-safety by providing default no-op for non-provided callbacks.
 * Simplifies callback creation to avoid null checks when not all callbacks are needed.
 * 
 */
class AdCallbackDelegate(
    private val onAdLoadSuccess: ((com.zenralix.midevex.a<NativeAdData>?) -> Unit)? = null,
    private val onAdError: ((String?) -> Unit)? = null,
    private val onAdShow: ((MideVex?) -> Unit)? = null,
    private val onAdInteraction: ((MideVex?) -> Unit)? = null,
    private val onAdDismissed: (() -> Unit)? = null
) : BaseDialog {
    /**
     * Every callback is optional; a missing one makes its event a no-op.
     */
    override fun onError(error: String?) {
        onAdError?.invoke(error)
    }

    /**
     * AdNativeLifecycleLoader calls this from its dismiss listener after recycling the ad.
     */
    override fun onAdShow(ad: MideVex?) {
        onAdShow?.invoke(ad)
    }

    override fun onAdInteraction(ad: MideVex?) {
        onAdInteraction?.invoke(ad)
    }

    /**
     * AdNativeLifecycleLoader calls onDestroy when its lifecycle is destroyed, so onAdDismissed
     * fires then.
     */
    override fun onDestroy() {
        onAdDismissed?.invoke()
    }

    override fun onLoadSuccess(rewardAd: com.zenralix.midevex.a<NativeAdData>?) {
        onAdLoadSuccess?.invoke(rewardAd)
    }
}
