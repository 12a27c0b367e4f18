/*
 * When an animation ends, builds a FreeConnectCard whose ssid is the activity's launch-intent
 * text, then opens ResultActivity for the FREE_CONNECT ad page.
 */
package com.belrorel.express.awl.function.freeconnect

import app.result.freeconnect.FreeConnectCard
import com.belrorel.express.awl.ads.AdsPageName.AdsPage
import com.belrorel.express.awl.function.result.ResultActivity

class ResultCardCallback(private val activity: FreeWifiConnectActivity) :
    FreeWifiConnectActivity.AnimationEndCallback {
    override fun onAnimationEnd() {
        val theCard = FreeConnectCard()
        theCard.ssid = activity.getExtraText()
        ResultActivity.start(
            activity,
            theCard,
            AdsPage.FREE_CONNECT
        )
    }
}
