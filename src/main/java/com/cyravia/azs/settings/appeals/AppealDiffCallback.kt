package com.cyravia.azs.settings.appeals

import androidx.recyclerview.widget.DiffUtil
import com.cyravia.azs.entities.app.Appeal

class AppealDiffCallback : DiffUtil.ItemCallback<Appeal>() {
    override fun areItemsTheSame(oldItem: Appeal, newItem: Appeal) = oldItem.id == newItem.id

    /**
     * showDot is not part of the data class equality, so it is compared on its own.
     */
    override fun areContentsTheSame(oldItem: Appeal, newItem: Appeal) =
        oldItem == newItem && oldItem.showDot == newItem.showDot
}
