// Stand-in for the ad SDK's listener of a native ad's view.
package adsdk

import android.view.View

interface NativeAdViewStatusListener {

    fun onCreativeViewClick(view: View, touchReport: TouchReport) {}
}
