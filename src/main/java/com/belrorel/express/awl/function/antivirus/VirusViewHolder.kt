/*
 * Wraps an IconTextBinding row and fills its icon and text from a VirusItem whenever the adapter
 * binds a position.
 */
package com.belrorel.express.awl.function.antivirus

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.mars.library.function.antivirus.VirusItem
import app.databinding.IconTextBinding

class VirusViewHolder(private val binding: IconTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(info: VirusItem) {
        binding.mIcon.setImageResource(info.getIconRes())
        binding.textVal.text = info.getName()
    }

}
