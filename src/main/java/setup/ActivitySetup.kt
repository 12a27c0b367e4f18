package setup

import android.app.Activity
import com.belrorel.express.awl.function.utils.UiUtils

/**
 * Window set-up that a page outside the base screens runs before it sets its content.
 */
object ActivitySetup {

    /** A transparent status bar with light icons, over the page's dark top. */
    fun prepare(activity: Activity) {
        UiUtils.applyStatusBar(activity, true)
    }
}
