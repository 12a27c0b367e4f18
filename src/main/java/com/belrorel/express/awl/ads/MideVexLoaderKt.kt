package com.belrorel.express.awl.ads

import adsdk.AdsLoader
import timber.log.Timber
import com.zenralix.midevex.MideVex

/**
 * AdsLoader classes doOnXxx methods here.
 */

// ====== Loading ======

/**
 * Add doOnLoadSuccess callback
 * @param block will be called when loadSuccess
 */
fun <T: MideVex> AdsLoader<T>.doOnLoadSuccess(block: (rewardAd: com.zenralix.midevex.a<T>) -> Unit) {
    Timber.d("MideVexLoader::doOnLoadSuccess")
    // Only a TrackingAdsLoader accepts the block. For any other loader it is dropped without
    // error, so callers must go through wrapWithTracking first.
    if (this is TrackingAdsLoader)
        onLoadSuccess(block)
}

/**
 * Add doOnLoadFailure callback
 * @param block will be called when loadFailure
 */
fun <T: MideVex> AdsLoader<T>.doOnLoadFailure(block: () -> Unit) {
    Timber.d("MideVexLoader::doOnLoadFailure")
    if (this is TrackingAdsLoader)
        onLoadFailure(block)
}

// ====== Display ======

/**
 * Add doOnAdShow callback
 * @param block will be called when the ad is shown
 */
fun <T: MideVex> AdsLoader<T>.doOnAdShow(block: (ads: MideVex) -> Unit) {
    Timber.d("MideVexLoader::doOnAdShow")
    if (this is TrackingAdsLoader)
        onShow(block)
}

/**
 * Add doOnAdDismiss callback
 * @param block will be called when the ad is dismissed
 */
fun <T: MideVex> AdsLoader<T>.doOnAdDismiss(block: (ads: MideVex) -> Unit) {
    Timber.d("MideVexLoader::doOnAdDismiss")
    if (this is TrackingAdsLoader)
        onDismiss(block)
}

/**
 * Add doOnAdInteraction callback
 * @param block will be called on ad interaction
 */
fun <T: MideVex> AdsLoader<T>.doOnAdInteraction(block: (ads: MideVex) -> Unit) {
    Timber.d("MideVexLoader::doOnAdInteraction")
    if (this is TrackingAdsLoader)
        onInteraction(block)
}

/**
 * A null receiver yields null, which lets callers write "?: return". Otherwise the loader is
 * wrapped with cachedAds tracking on by default.
 */
fun <T : MideVex> AdsLoader<T>?.wrapWithTracking(
    trackCachedAds: Boolean = true,
    dismissTaskTag: String? = "",
): AdsLoader<T>? {
    return if (this == null) null
    else TrackingAdsLoader(this, trackCachedAds, dismissTaskTag)
}

/**
 * The same wrap, with the loader passed in.
 */
fun <T : MideVex> wrapWithTracking(loader: AdsLoader<T>?): AdsLoader<T>? = loader.wrapWithTracking()
