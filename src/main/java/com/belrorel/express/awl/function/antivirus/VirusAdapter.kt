/*
 * Holds VirusItem rows for a RecyclerView and binds each one into a VirusViewHolder inflated from
 * item_anti_virus_result. setData replaces the whole list and redraws it. release empties the list
 * and drops the inflater, after which no new holders can be created.
 */
package com.belrorel.express.awl.function.antivirus

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mars.library.function.antivirus.VirusItem
import com.belrorel.express.awl.R
import app.databinding.IconTextBinding

class VirusAdapter (context: Context) : RecyclerView.Adapter<VirusViewHolder>() {

    private val items = ArrayList<VirusItem>()

    private var inflater: LayoutInflater? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: VirusViewHolder, position: Int) {
        // Ignores a position past the current list, e.g. after setData or release shrank it.
        if (position >= itemCount) return
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirusViewHolder {
        val binding = DataBindingUtil.inflate(
            inflater!!, R.layout.item_anti_virus_result, parent, false
        ) as IconTextBinding
        return VirusViewHolder(binding)
    }

    fun setData(dataList: List<VirusItem>) {
        items.clear()
        items.addAll(dataList)
        // Redraws every row, since the whole list was replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * 释放资源。onDestroyView
     */
    fun release() {
        items.clear()
        inflater = null
    }

}
