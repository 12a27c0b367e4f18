// Stand-in for the ad SDK's native ad, shown in a view of the page.
package adsdk

import android.view.View
import com.zenralix.midevex.MideVex

interface NativeAdData : MideVex {

    fun getView(): View?

    fun getAdsView(): View?

    fun adView(): View?

    fun registerCallback(listener: AdEventListener)
}
