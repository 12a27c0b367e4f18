/*
 * Feeds an endlessly scrolling list of feature cards with the same wrap-around scheme as the
 * bottom navigation: Int.MAX_VALUE positions while the list is non-empty, each reduced modulo the
 * list size. Unlike that adapter, both callbacks receive the FunInfo itself. A card tap goes to
 * onItemClickListener, and a tap on the pin button or the icon goes to onItemPinedClick.
 */
package com.belrorel.express.awl.function.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeFunItemBinding
import com.belrorel.express.awl.R

class HomeFunAdapter(context: Context) : RecyclerView.Adapter<HomeFunViewHolder>() {


    private var inflater: LayoutInflater = LayoutInflater.from(context)
    val items = mutableListOf<FunInfo>()
    var onItemClickListener = { funInfo: FunInfo -> }

    var onItemPinedClick = { funInfo: FunInfo -> }


    override fun onBindViewHolder(holder: HomeFunViewHolder, position: Int) {
        if (position >= itemCount) {
            return
        }
        val realPosition = position % items.size
        holder.bind(items[realPosition])
        holder.binding.root.tag = position
        // The item is looked up again at click time, from the captured position, against whatever
        // the list holds by then.
        holder.binding.root.setOnClickListener { v ->
            onItemClickListener(items[position % items.size])
        }
        holder.binding.pinButton.setOnClickListener { v ->
            onItemPinedClick(items[position % items.size])
        }

        // Routing the icon through performClick keeps a single pin handler for both views.
        holder.binding.icon.setOnClickListener { v ->
            holder.binding.pinButton.performClick()
        }

    }

    // Endless list: positions wrap around the items
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFunViewHolder {
        val binding: HomeFunItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_pager_home_fun,
            parent,
            false
        )
        return HomeFunViewHolder(binding)
    }

    fun setOnFunClick(listener: (FunInfo) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnPinClick(listener: (FunInfo) -> Unit) {
        onItemPinedClick = listener
    }

    fun setData(dataList: List<FunInfo>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

}
