package com.belrorel.express.awl.function.result

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belrorel.express.awl.function.recommend.ResultType

/**
 * The header card a feature hands to [ResultActivity]. It travels in the intent, so it is
 * Parcelable; the page builds its view, title and events from it.
 */
interface ResultCard : Parcelable {

    fun type(): ResultType

    fun getTitle(activity: FragmentActivity): String

    /** The card's view, shown at the top of the page. */
    fun createView(activity: FragmentActivity): View

    /** A view for the title bar's right side, or none. */
    fun getRightView(activity: FragmentActivity): View? = null

    /** The name the page's events report as "source". */
    fun getSource(): String = type().source

    /** Whether the result comes from the recall flow, which prefixes ad names with "recall_". */
    fun isFromRecall(): Boolean = false

    /** More parameters for the page's show event. */
    fun getExtras(): Map<String, Any?> = emptyMap()

    fun onResume(activity: FragmentActivity) {
    }

    /** The page key of the feature, e.g. "network_optimize_page". */
    val pageName: String?
        get() = null

    fun isVisible(): Boolean = false

    fun isExpandable(): Boolean = false

    /** A second view below the card; an empty view unless a card has one. */
    fun createExtraView(activity: FragmentActivity): View = View(activity)

    fun onAttached(activity: FragmentActivity) {
    }
}
