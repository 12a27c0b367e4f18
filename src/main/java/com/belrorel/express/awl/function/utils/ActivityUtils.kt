package com.belrorel.express.awl.function.utils

import android.app.Activity

object ActivityUtils {

    /**
     * A finishing or destroyed activity can no longer show dialogs or start screens.
     */
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
