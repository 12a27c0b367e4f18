/*
 * Wraps one bottom navigation cell: bind shows a FunInfo's normal icon in the first image, its
 * active icon in the second, and its title resource as text.
 */
package com.belrorel.express.awl.function.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoImageTextViewBinding

class BottomNavViewHolder(val binding: TwoImageTextViewBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(item: FunInfo) {
        binding.firstImage.setImageResource(item.iconRes)
        binding.secondImage.setImageResource(item.activeIconRes)
        binding.textView.setText(item.title)
    }


}
