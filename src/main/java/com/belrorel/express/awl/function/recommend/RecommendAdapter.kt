/*
 * Turns each recommended item into a row for the ad-capable base adapter and passes a tap anywhere
 * on the row, with the item, to the listener given at construction.
 */
package com.belrorel.express.awl.function.recommend

import androidx.biometric.R
import com.belrorel.express.awl.function.base.BaseAdAdapter
import f1.c
import recommend.ResultBean as RecommendItem

class RecommendAdapter(private val listener: OnItemClickListener) :
    BaseAdAdapter<RecommendItem>() {

    override fun bindItem(helper: c, item: RecommendItem) {
        helper.d(R.id.icon, item.iconRes)
        helper.e(R.id.title, item.title)
        helper.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    override fun getItemLayoutId(): Int = 2114715687

    interface OnItemClickListener {
        fun onItemClick(item: RecommendItem)
    }
}
