/*
 * Both checks use full equality, so an item with any changed field counts as a different item and
 * shows as a removal plus an insertion.
 */
package com.cyravia.azs.cabinet.statistics

import androidx.recyclerview.widget.DiffUtil
import com.cyravia.azs.api.models.statistics.StatisticItem

class StatDiffCallback : DiffUtil.ItemCallback<StatisticItem>() {
    override fun areItemsTheSame(oldItem: StatisticItem, newItem: StatisticItem) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: StatisticItem, newItem: StatisticItem) =
        oldItem == newItem
}
