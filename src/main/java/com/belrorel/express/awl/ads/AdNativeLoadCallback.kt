package com.belrorel.express.awl.ads

import androidx.fragment.app.FragmentActivity
import com.belrorel.express.awl.function.base.LifecycleDestroyAware
import com.zenralix.midevex.MideVexExtensions
import java.lang.ref.WeakReference

/**
 * Tells the ad SDK which activity a native ad shows in. A request that comes after the activity
 * is gone ends [owner].
 */
class AdNativeLoadCallback(
    private val activityRef: WeakReference<FragmentActivity>,
    private val owner: LifecycleDestroyAware
) : MideVexExtensions.c {

    override fun getActivity(): FragmentActivity? = activityRef.get()

    override fun a(adRequestInfo: String) {
        if (activityRef.get() == null) {
            owner.onLifecycleDestroy()
        }
    }
}
