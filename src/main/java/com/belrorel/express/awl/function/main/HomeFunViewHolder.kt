/*
 * Fills one feature card from a FunInfo: home icon, title, description and an action label.
 */
package com.belrorel.express.awl.function.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeFunItemBinding

class HomeFunViewHolder(val binding: HomeFunItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(item: FunInfo) {
        binding.apply {
            icon.setImageResource(item.homeIconRes)
            titleText.setText(item.title)
            descText.setText(item.desc)
            // A null duration adds nothing; seconds = 30 appends "(约30s)" to the action text.
            val second = if (item.seconds == null) {
                ""
            } else {
                "(约${item.seconds}s)"
            }
            actionButton.setText(item.actionText+second)
        }
    }


}
