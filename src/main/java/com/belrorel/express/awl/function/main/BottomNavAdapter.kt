/*
 * Feeds an endlessly scrolling row of bottom navigation cells. setData replaces the list and
 * triggers a full redraw. While the list is non-empty the adapter reports Int.MAX_VALUE positions,
 * and binding maps each position back onto the list by modulo. Clicks reach onItemClickListener
 * with the raw adapter position, not the list index.
 */
package com.belrorel.express.awl.function.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoImageTextViewBinding
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.awl.R
import com.belrorel.express.awl.function.extensions.asInt
import app.App

class BottomNavAdapter(context: Context) : RecyclerView.Adapter<BottomNavViewHolder>() {


    private var inflater: LayoutInflater = LayoutInflater.from(context)
    val items = mutableListOf<FunInfo>()
    var onItemClickListener = { position: Int -> }


    override fun onBindViewHolder(holder: BottomNavViewHolder, position: Int) {
        if (position >= itemCount) {
            return
        }
        // items.size is never zero here, because an empty list reports no positions; for example,
        // position 7 over 5 items binds items[2].
        val realPosition = position % items.size
        holder.bind(items[realPosition])
        holder.binding.root.tag = position
        holder.binding.root.setOnClickListener { v ->
            onItemClickListener(v.tag.asInt())
        }
    }

    // Endless list: positions wrap around the items
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomNavViewHolder {
        val binding: TwoImageTextViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_home_bottom_nav,
            parent,
            false
        )

        // Five items share the screen width
        val padding = SystemInfo.n(App.app)
        // The width from SystemInfo.n is split five ways and truncated, so 1080 becomes 216.
        binding.root.layoutParams.width = (padding / 5.0f).toInt()
        return BottomNavViewHolder(binding)
    }

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setData(dataList: List<FunInfo>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

}
