package com.belrorel.express.awl.ads

import adsdk.AdEventListener
import adsdk.AdLoadCallback
import adsdk.AdsLoader
import com.zenralix.midevex.MideVex
import timber.log.Timber

/**
 * A loader that hands its load result and the loaded ad's events to the blocks added through the
 * doOnXxx helpers; everything else goes to the wrapped loader. With [trackCachedAds] off, an ad
 * that the loader already holds is left alone. [dismissTaskTag] names the loader in the log.
 */
class TrackingAdsLoader<T : MideVex>(
    private val loader: AdsLoader<T>,
    trackCachedAds: Boolean,
    private val dismissTaskTag: String?,
) : AdsLoader<T> by loader {

    private val loadSuccessBlocks = mutableListOf<(com.zenralix.midevex.a<T>) -> Unit>()
    private val loadFailureBlocks = mutableListOf<() -> Unit>()
    private val showBlocks = mutableListOf<(MideVex) -> Unit>()
    private val dismissBlocks = mutableListOf<(MideVex) -> Unit>()
    private val interactionBlocks = mutableListOf<(MideVex) -> Unit>()

    private val events = object : AdEventListener {
        override fun onAdShow(ad: MideVex?) {
            ad?.let { showBlocks.forEach { block -> block(it) } }
        }

        override fun onAdDismiss(ad: MideVex?) {
            Timber.d("TrackingAdsLoader::dismiss $dismissTaskTag")
            ad?.let { dismissBlocks.forEach { block -> block(it) } }
        }

        override fun onAdInteraction(ad: MideVex?) {
            ad?.let { interactionBlocks.forEach { block -> block(it) } }
        }
    }

    init {
        if (trackCachedAds || !loader.isReady) {
            loader.setCallback(object : AdLoadCallback<T> {
                override fun onLoadSuccess(result: com.zenralix.midevex.a<T>?) {
                    if (result == null) {
                        onLoadFailure()
                        return
                    }
                    result.get()?.p(events)
                    loadSuccessBlocks.forEach { it(result) }
                }

                override fun onLoadFailure() {
                    loadFailureBlocks.forEach { it() }
                }
            })
        }
    }

    fun onLoadSuccess(block: (com.zenralix.midevex.a<T>) -> Unit) {
        loadSuccessBlocks += block
    }

    fun onLoadFailure(block: () -> Unit) {
        loadFailureBlocks += block
    }

    fun onShow(block: (MideVex) -> Unit) {
        showBlocks += block
    }

    fun onDismiss(block: (MideVex) -> Unit) {
        dismissBlocks += block
    }

    fun onInteraction(block: (MideVex) -> Unit) {
        interactionBlocks += block
    }
}
