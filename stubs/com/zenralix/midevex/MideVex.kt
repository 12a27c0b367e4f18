// Stand-in for the MideVex ad SDK's ad: the members the app calls. adsdk.AdManager loads no ad.
package com.zenralix.midevex

import adsdk.AdEventListener
import adsdk.NativeAdViewStatusListener

/** A loaded ad. */
interface MideVex {

    enum class AdsProvider { KS }

    enum class AdsType { FULLSCREEN_VIDEO, REWARD_VIDEO }

    /** The ad's type. */
    fun f(): AdsType

    /** The network that served the ad. */
    fun g(): AdsProvider

    /** Whether the ad has been shown. */
    fun h(): Boolean

    /** Listens to the ad being shown, dismissed and clicked. */
    fun p(listener: AdEventListener)

    /** Listens to clicks on the ad's view. */
    fun p(listener: NativeAdViewStatusListener)

    /** Frees the ad. */
    fun recycle()
}
