// Stand-in for the ad SDK's listener of a shown ad.
package adsdk

import com.zenralix.midevex.MideVex

interface AdEventListener {

    fun onAdShow(ad: MideVex?)

    fun onAdDismiss(ad: MideVex?)

    fun onAdInteraction(ad: MideVex?)
}
