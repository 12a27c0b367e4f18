/*
 * Fills a notification RemoteViews layout with an icon, a title and a subtitle taken from
 * RecallDialogData.
 */
package com.belrorel.express.function.recall

import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.App
import com.simplemobiletools.commons.extensions.u0_2
import com.belrorel.express.awl.R
import app.recall.config.AlertPolicyConfig
import app.recall.config.RecallDialogData

class RemoteViewBuilder {

    fun createRemoteViews(recallDialogData: RecallDialogData, drawable: Drawable?): RemoteViews {
        val targetConfig = recallDialogData.targetConfig
        return RemoteViews(
            App.app.applicationContext.packageName, R.layout.sq_layout_recall_notification_1
        ).apply {

            // A supplied drawable is set as a bitmap; when it is null, the data's imageRes is used
            // instead.
            drawable?.let {
                setImageViewBitmap(R.id.icon_iv, drawable.toBitmap())
            } ?: setImageViewResource(R.id.icon_iv, recallDialogData.imageRes)

            // The title and subtitle from targetConfig are passed to u0_2.a together with their
            // view ids.
            u0_2.a(this, R.id.title_tv, targetConfig.title)

            u0_2.a(this, R.id.subtitle_tv, targetConfig.subtitle)
        }
    }

    /**
     * Returns the same layout that createRemoteViews builds from data and drawable.
     */
    fun createStyledRemoteViews(
        style: String,
        data: RecallDialogData,
        alertPolicyConfig: AlertPolicyConfig,
        index: Int,
        drawable: Drawable?
    ): RemoteViews {

        return createRemoteViews(data, drawable)
    }
}
