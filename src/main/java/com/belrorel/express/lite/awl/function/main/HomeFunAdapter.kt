/*
 * RecyclerView adapter for the home function list that wraps positions around its items like an
 * endless list, but reports zero items while empty. Each cell passes its FunctionItem to
 * onItemClickListener when clicked. Both its pin button and a wider pin click area lead to
 * onItemPinedClick.
 */
package com.belrorel.express.lite.awl.function.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belrorel.express.lite.awl.R
import databinding.HomeFunItemBinding

class HomeFunAdapter(cxt: Context) : RecyclerView.Adapter<HomeFunViewHolder>() {

    var onItemClickListener: (FunctionItem) -> Unit = {}

    var onItemPinedClick: (FunctionItem) -> Unit = {}

    val items = mutableListOf<FunctionItem>()

    var inflater: LayoutInflater = LayoutInflater.from(cxt)

    override fun onBindViewHolder(holder: HomeFunViewHolder, position: Int) {
        // There is no empty check here, because getItemCount returns 0 when items is empty, so no
        // bind happens then.
        if (position >= itemCount) return
        holder.bind(items[position % items.size])
        holder.binding.root.tag = position
        holder.binding.root.setOnClickListener {
            // The item is looked up at click time from the captured position, so after setItems
            // the click reports whatever now sits at that wrapped index.
            onItemClickListener(items[position % items.size])
        }
        holder.binding.pinButton.setOnClickListener {
            onItemPinedClick(items[position % items.size])
        }
        holder.binding.pinClickArea.setOnClickListener {
            // Going through performClick makes both pin targets share the one listener set on
            // pinButton.
            holder.binding.pinButton.performClick()
        }
    }

    fun setItems(dataList: List<FunctionItem>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFunViewHolder {
        val binding = DataBindingUtil
            .inflate<HomeFunItemBinding>(inflater, R.layout.home_fun_item, parent, false)
        return HomeFunViewHolder(binding)
    }

    // Endless list: positions wrap around the data.
    override fun getItemCount(): Int {
        // Returning 0 while empty keeps the modulo in onBindViewHolder from dividing by zero.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }
}
