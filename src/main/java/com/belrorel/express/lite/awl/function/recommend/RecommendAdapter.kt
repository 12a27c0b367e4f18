/*
 * Binds each RecommendItem's title and image into an rv_recommend row and reports row taps to the
 * listener given at construction.
 */
package com.belrorel.express.lite.awl.function.recommend

import com.belrorel.express.lite.awl.function.base.BaseAdAdapter
import f1.c
import model.RecommendItem

class RecommendAdapter(private val listener: ItemClickListener) : BaseAdAdapter<RecommendItem>() {

    override val itemLayoutId = R.layout.rv_recommend

    override fun convert(helper: c, item: RecommendItem) {
        helper.d(R.id.recommand_title, item.title)
        helper.e(R.id.recommand_icon, item.image)
        // The click handler is set again on every bind, so a recycled row always reports the item
        // it currently shows.
        helper.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: RecommendItem)
    }
}
