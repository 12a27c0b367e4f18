// Stand-in for the RemoteViews helper of Simple Mobile Tools commons (not served by Maven).
package com.simplemobiletools.commons.extensions

import android.widget.RemoteViews

object u0_2 {

    /** Sets [text] on the text view [id] of [views]. */
    @JvmStatic
    fun a(views: RemoteViews, id: Int, text: String) {
        views.setTextViewText(id, text)
    }
}
