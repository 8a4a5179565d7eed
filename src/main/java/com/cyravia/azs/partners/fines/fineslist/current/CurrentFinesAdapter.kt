/*
 * Shows the current fines as RecyclerView rows, each with the payable price, reason, date and
 * identifier line, and discount details while a sale is active. Data enters only through
 * replaceAll, which stores a sorted copy and redraws every row. Binding reads that list by
 * position. A row click looks up the same list and passes the Fine to the optional listener. The
 * sale and non-sale colours are resolved once, when the adapter is built.
 */
package com.cyravia.azs.partners.fines.fineslist.current

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.utils.priceString
import com.cyravia.azs.utils.toDateFormat

import javax.inject.Inject

class CurrentFinesAdapter @Inject constructor(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only in replaceAll; binding and click handling both index into it by adapter
     * position.
     */
    private var fines = emptyList<Fine>()
    /**
     * Assigned by the host; while null, row clicks are ignored.
     */
    var fineClickListener: FineClickListener? = null

    /**
     * Resolved once from the injected context, so each bind reuses the colour instead of looking
     * it up again.
     */
    private val saleColor = ContextCompat.getColor(context, R.color.colorTextGreen)

    private val nonSaleColor = ContextCompat.getColor(context, R.color.colorTextPrimary)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder =
            FineViewHolder(parent.inflate(R.layout.item_current_fine))
        // Attached once per holder; the position is read at click time, so a recycled holder
        // reports the fine it currently shows.
        holder.container.setOnClickListener {
            val position = holder.adapterPosition
            // NO_POSITION means the row has no current position in the adapter, so the click is
            // dropped rather than indexing the list.
            if (position != RecyclerView.NO_POSITION) fineClickListener?.onFineClick(fines[position])
        }
        return holder
    }

    override fun getItemCount(): Int = fines.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates FineViewHolder.
        val holder = holder as FineViewHolder
        val fine = fines[position]
        // While the discount is active the fine is payable at half price
        holder.price.text = context.priceString(if (fine.isSaleNow) fine.amount / 2 else fine.amount)
        // For example, an amount of 500 on sale shows as 250 in the sale colour, with 500 struck
        // through beside it.
        holder.price.setTextColor(if (fine.isSaleNow) saleColor else nonSaleColor)
        // INVISIBLE rather than GONE keeps the view's space, so rows with and without a sale keep
        // the same layout.
        holder.oldPrice.visibility = if (fine.isSaleNow) View.VISIBLE else View.INVISIBLE
        // The flag is OR'd in, so rebinding a recycled view leaves it set without disturbing other
        // paint flags.
        holder.oldPrice.paintFlags = holder.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.oldPrice.text = context.priceString(fine.amount)
        holder.reason.text = fine.description
        holder.info.text = context.getString(R.string.item_fine_info, fine.orderDate.toDateFormat(), fine.uin)
        holder.discountEndDate.visibility = if (fine.isSaleNow) View.VISIBLE else View.INVISIBLE
        // The text is set even when the view is hidden.
        holder.discountEndDate.text = holder.itemView.resources
                .getString(R.string.fine_discount_end_date, fine.saleDate.toDateFormat())
    }

    /**
     * Requires Fine to be Comparable; the whole list is swapped and every row rebound, with no
     * per-item diff.
     */
    fun replaceAll(models: List<Fine>) {
        fines = models.sorted()
        notifyDataSetChanged()
    }

    interface FineClickListener {
        fun onFineClick(fine: Fine)
    }

    class FineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val price: TextView by itemView.bind(R.id.fine_left_price)
        val oldPrice: TextView by itemView.bind(R.id.fine_right_price)
        val reason: TextView by itemView.bind(R.id.fine_reason)
        val info: TextView by itemView.bind(R.id.fine_info)
        val discountEndDate: TextView by itemView.bind(R.id.fine_discount_end_date)
        val container: ConstraintLayout by itemView.bind(R.id.fine_container)
    }

}
