// Stand-in for the ad SDK's manager. It has no ad network: it hands out no loader, so callers go on as when no ad comes.
package adsdk

object AdManager {

    private var config: ByteArray? = null

    /** The ad policy that the ad server hands out; with no ad network there is none. */
    var policy: String? = null

    fun get() = this

    fun getInstance() = this

    fun instance() = this

    /** Keeps the ad configuration that the app passes in. */
    fun setConfig(config: ByteArray) {
        this.config = config
    }

    fun getPageLoader(pageName: String?): AdsLoader<InterstitialAd>? = null

    fun loaderFor(pageName: String?): AdsLoader<InterstitialAd>? = null

    fun createLoader(pageName: String?): AdsLoader<InterstitialAd>? = null

    fun getNativeLoader(pageName: String?): AdsLoader<NativeAdData>? = null

    fun loader(pageName: String?): AdsLoader<NativeAdData>? = null

    fun a(pageName: String?): AdsLoader<NativeAdData>? = null

    /** A page's loader, whatever its ad format. */
    fun getLoader(pageName: String?): AdsLoader<*>? = null
}
