// Stand-in for the ad SDK's loader of one page's ads: the members the app calls. adsdk.AdManager hands out none.
package adsdk

import android.app.Activity
import com.zenralix.midevex.MideVex
import com.zenralix.midevex.MideVexExtensions

interface AdsLoader<T : MideVex> {

    /** Whether an ad is loaded and ready to show. */
    val isReady: Boolean

    fun hasActivity(): Boolean

    fun isActivityAttached(): Boolean

    fun setActivity(activity: Activity?)

    fun attach(activity: Activity)

    fun attachActivity(activity: Activity)

    fun setSize(width: Int, height: Int)

    /** Loads and shows the ad after the delay. */
    fun setDelay(delayMillis: Long)

    fun hasCallback(): Boolean

    /** Takes a callback of any ad format: the ad configuration sets a page's format. */
    fun setCallback(callback: AdLoadCallback<*>)

    fun setListener(callback: AdLoadCallback<in T>)

    fun <V> setListener(key: MideVexExtensions.Key<V>, value: V)

    fun <V> setExtension(key: MideVexExtensions.Key<V>, value: V)

    fun <V> setLoadCallback(key: MideVexExtensions.Key<V>, value: V)

    fun load()

    fun load(timeoutMillis: Long)

    fun load(activity: Activity)

    /** Delivers the loaded ad to the callback. */
    fun start()
}
