// Stand-in for the ad SDK's full-screen ad.
package adsdk

import android.app.Activity
import com.zenralix.midevex.MideVex

interface InterstitialAd : MideVex {

    fun show(activity: Activity)
}
