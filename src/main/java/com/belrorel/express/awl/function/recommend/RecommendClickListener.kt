package com.belrorel.express.awl.function.recommend

import androidx.fragment.app.Fragment
import recommend.ResultBean

/**
 * Opens the feature of a tapped recommend card from the fragment's activity; a tap while the
 * fragment has no activity is dropped.
 */
class RecommendClickListener(private val fragment: Fragment) : RecommendAdapter.OnItemClickListener {

    override fun onItemClick(item: ResultBean) {
        val activity = fragment.activity ?: return
        RecommendActionDispatcher.onFunctionClick(item.type, activity)
    }
}
