package com.belrorel.express.awl.function.utils

import android.app.Activity

/**
 * Lets an action go on only from an activity that can still open screens and dialogs.
 */
object AccessGate {

    fun isAllowed(activity: Activity?): Boolean = ActivityUtils.isActivityAlive(activity)
}
