package com.belrorel.express.awl.function.base

import android.app.Activity
import com.belrorel.express.awl.ads.PageAdManager

/**
 * View model of the screens that show page ads.
 */
open class BaseAdViewModel : BaseViewModel() {

    /**
     * Shows the reward page's ad behind a loading UI; [onSuccess] runs after it, or at once when
     * no ad can be shown.
     */
    fun showRewardPage(
        activity: Activity,
        rewardPageName: String?,
        onSuccess: Runnable?,
        showLoading: Runnable,
        dismissLoading: Runnable
    ) {
        PageAdManager.showAdWithLoading(activity, rewardPageName, onSuccess, showLoading, dismissLoading)
    }

    /**
     * With no [onDismiss], the page's ad is only loaded. Otherwise it is shown: [onDismiss] runs
     * when it is dismissed or when no ad can be shown, and [onLoadEnd] when its loading ends.
     */
    fun loadAd(pageName: String?, activity: Activity, onDismiss: (() -> Unit)?, onLoadEnd: (() -> Unit)? = null) {
        if (onDismiss == null) {
            PageAdManager.loadAd(activity, pageName)
            return
        }
        PageAdManager.showAdWithLoading(activity, pageName, { onDismiss() }, {}, { onLoadEnd?.invoke() })
    }
}
