/*
 * RecyclerView adapter for a bottom navigation row that repeats its items endlessly: it reports
 * Int.MAX_VALUE items and maps each adapter position back to a data item by modulo. Each cell is
 * one fifth of SystemInfo.n(App.app) wide. A click reports the raw adapter position, not the data
 * index.
 */
package com.belrorel.express.lite.awl.function.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.App
import com.zenralix.matrix.SystemInfo
import com.belrorel.express.lite.awl.R
import com.belrorel.express.lite.awl.function.extensions.toIntValue
import databinding.SettingsBinding

class BottomNavAdapter(cxt: Context) : RecyclerView.Adapter<BottomNavViewHolder>() {

    var onItemClickListener: (Int) -> Unit = { }

    val items = mutableListOf<FunctionItem>()

    var inflater: LayoutInflater = LayoutInflater.from(cxt)

    override fun onBindViewHolder(holder: BottomNavViewHolder, position: Int) {
        // With no items, the modulo below would divide by zero, so binding is skipped.
        if (position >= itemCount || items.isEmpty()) return
        // Example: with 4 items, position 9 binds items[1].
        holder.bind(items[position % items.size])
        // The tag carries the unwrapped position, so the click listener gets 9 rather than 1 in
        // that example, and callers must reduce it by items.size themselves.
        holder.binding.root.tag = position
        holder.binding.root.setOnClickListener { onItemClickListener(it.tag.toIntValue()) }
    }

    fun setItems(dataList: List<FunctionItem>) {
        items.clear()
        items.addAll(dataList)
        // Every visible cell is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomNavViewHolder {
        val binding = DataBindingUtil
            .inflate<SettingsBinding>(inflater, R.layout.bottom_nav_item, parent, false)
        binding.root.layoutParams.width = (SystemInfo.n(App.app) / 5.0f).toInt()
        return BottomNavViewHolder(binding)
    }

    // Endless list: positions wrap around the data.
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
