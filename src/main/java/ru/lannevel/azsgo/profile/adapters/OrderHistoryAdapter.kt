/*
 * Shows a list of orders in a RecyclerView. Each row has a title built from the order number, a
 * formatted date, and the sum colored by order status, plus top or bottom dividers depending on
 * whether the row is first or last. setItems replaces the whole list and redraws it, and
 * onBindViewHolder picks each row's position type. The inner view holder then fills the views and
 * sends row clicks to the listeners registered through addClickListener. Because the holder is
 * inner, it reads the adapter's shared listener list at the moment of each click.
 */
package ru.lannevel.azsgo.profile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.fragments.OrderClickListener

class OrderHistoryAdapter : RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder>() {

    private val items = mutableListOf<UiOrder>()
    /**
     * Duplicates are ignored by addClickListener, so each listener is called only once per click.
     */
    private val listeners = mutableListOf<OrderClickListener>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_order_azsgo, parent, false)
        return OrderViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        // The first matching branch wins. A single item (position 0, itemCount 1) is therefore
        // FIRST, not LAST, and three items give FIRST, NORMAL, LAST.
        val type = when (position) {
            0 -> FIRST
            itemCount - 1 -> LAST
            else -> NORMAL
        }
        holder.bind(items[position], type)
    }

    fun addClickListener(listener: OrderClickListener) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    fun setItems(orders: List<UiOrder>) {
        items.clear()
        items.addAll(orders)
        // A full redraw is needed because a row's divider type depends on both its position and
        // the list size, and both can change here.
        notifyDataSetChanged()
    }

    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val dateFormat: SimpleDateFormat by lazy(LazyThreadSafetyMode.NONE) { LocaleManager.DATE_FORMAT_LONG }

        private val tvTitle by view.bind<TextView>(R.id.tv_order_title)
        private val tvDate by view.bind<TextView>(R.id.tv_order_date)
        private val tvOrderSum by view.bind<TextView>(R.id.tv_order_sum)

        private val dividerTop by view.bind<View>(R.id.divider_top)
        private val dividerBottom by view.bind<View>(R.id.divider_bottom)

        fun bind(order: UiOrder, type: Int) {
            // Set again on every bind, so a recycled row reports the order it shows now rather
            // than one it showed earlier.
            itemView.setOnClickListener {
                for (listener in listeners) {
                    listener.clicked(order)
                }
            }

            when (type) {
                FIRST -> {
                    dividerTop.show()
                    dividerBottom.hide()
                }
                LAST -> {
                    dividerTop.hide()
                    dividerBottom.show()
                }
                else -> {
                    dividerTop.hide()
                    dividerBottom.hide()
                }
            }
            with(tvTitle.context.resources) {
                tvTitle.text = getString(R.string.order_title, order.orderNumber)

                tvDate.text = dateFormat.format(Date(order.dateLong))
                tvOrderSum.text = getString(R.string.template_money_float, order.amount)

                // Completed and canceled orders each get their own fixed color, and every other
                // status shares a third.
                when (order.status) {
                    RepoStatusResponse.Status.COMPLETED -> tvOrderSum.setTextColor(Color.parseColor("#0d9f10"))
                    RepoStatusResponse.Status.CANCELED -> tvOrderSum.setTextColor(Color.parseColor("#eb4123"))
                    else -> tvOrderSum.setTextColor(Color.parseColor("#a0afb9"))
                }
            }
        }
    }

    companion object {
        private const val NORMAL = 0
        private const val FIRST = -1
        private const val LAST = 1
    }
}
