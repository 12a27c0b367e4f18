package com.belrorel.express.awl.function.base

import adsdk.NativeAdData
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenralix.midevex.a
import f1.c

/**
 * A list of the subclass's items, each in the row layout of [getItemLayoutId], with native ads put
 * in between as rows of their own. Added to a lifecycle, it drops its ads when that ends.
 */
abstract class BaseAdAdapter<T : MultiItemEntity> : RecyclerView.Adapter<c>(), LifecycleDestroyAware {

    private val rows = mutableListOf<MultiItemEntity>()

    abstract fun getItemLayoutId(): Int

    abstract fun bindItem(helper: c, item: T)

    /** Replaces all rows. */
    fun c0(list: MutableList<MultiItemEntity>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    fun addAd(ad: AdEntry) {
        rows.add(ad)
        notifyItemInserted(rows.size - 1)
    }

    /** A position past the end puts the ad last. */
    fun insertAd(ad: AdEntry, position: Int) {
        val index = position.coerceAtMost(rows.size)
        rows.add(index, ad)
        notifyItemInserted(index)
    }

    /** Removes the row at [position] if it is an ad. */
    fun removeAd(position: Int) {
        if (rows.getOrNull(position) is AdEntry) {
            rows.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): c {
        if (viewType == AdEntry.ITEM_TYPE) {
            val container = FrameLayout(parent.context)
            container.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return c(container)
        }
        return c(LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: c, position: Int) {
        val row = rows[position]
        if (row is AdEntry) {
            val container = holder.itemView as FrameLayout
            container.removeAllViews()
            row.ad.get()?.getView()?.let { adView ->
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.addView(adView)
            }
        } else {
            bindItem(holder, row as T)
        }
    }

    override fun onLifecycleDestroy() {
        val count = rows.size
        rows.removeAll { it is AdEntry }
        if (rows.size != count) notifyDataSetChanged()
    }

    /** A row holding a loaded native ad. */
    class AdEntry(val ad: a<NativeAdData>) : MultiItemEntity {

        override fun getItemType(): Int = ITEM_TYPE

        companion object {
            const val ITEM_TYPE = 1
        }
    }
}
