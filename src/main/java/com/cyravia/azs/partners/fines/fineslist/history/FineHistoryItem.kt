/*
 * Shows one fine-history entry as a row in a FlexibleAdapter list and reports taps on it.
 * createViewHolder builds an ItemViewHolder whose views are looked up through bind. The holder's
 * row container passes clicks to the listener given to this item. bindViewHolder then fills the
 * price, description and info text from the FineHistory this item holds.
 */
package com.cyravia.azs.partners.fines.fineslist.history

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.ui.adapters.FlexibleItem
import com.cyravia.azs.utils.priceString
import com.cyravia.azs.utils.toDateFormat

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class FineHistoryItem(
    id: Long,
    private val item: FineHistory,
    private val listener: FineHistoryClickListener
) : FlexibleItem<FineHistoryItem.ItemViewHolder>(id) {

    /**
     * The screen that hosts the list implements this and receives the FineHistory of the tapped
     * row.
     */
    interface FineHistoryClickListener {
        fun onFineHistoryClick(fineHistory: FineHistory)
    }

    override fun getLayoutRes(): Int = R.layout.item_fine_history

    inner class ItemViewHolder(itemView: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(itemView, adapter) {
        val leftPrice: TextView by itemView.bind(R.id.left_price)
        val description: TextView by itemView.bind(R.id.fine_description)
        val info: TextView by itemView.bind(R.id.fine_info)
        private val container: ConstraintLayout by itemView.bind(R.id.fine_history_container)

        /**
         * This runs once per holder. Because ItemViewHolder is inner, a click reports the item of
         * the FineHistoryItem that created this holder.
         */
        init {
            container.setOnClickListener {
                listener.onFineHistoryClick(item)
            }
        }
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ItemViewHolder {
        return ItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val context = holder.itemView.context
        // A fine with a sale is shown in green, any other fine in the primary text colour.
        holder.leftPrice.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (item.withSale) R.color.colorTextGreen else R.color.colorTextPrimary
            )
        )
        // With a sale the amount is halved before formatting, so an amount of 1000 is shown as
        // 500.
        holder.leftPrice.text = context.priceString(if (item.withSale) item.amount/2 else item.amount)
        holder.description.text = item.info
        // The info string resource is filled with the formatted order date and the uin.
        holder.info.text =
            context.getString(R.string.item_fine_info, item.orderDate.toDateFormat(), item.uin)
    }

}
