/*
 * Feeds paged card transactions into a FlexibleAdapter and groups the rows under month headers.
 * Each addTransactions call appends one page. It reuses the last stored row's header while the
 * month stays the same, and it creates a new HeaderItem when the month changes. It then passes the
 * new rows to onLoadMoreComplete. The private items list holds every row added since the last
 * resetItems, and ordersCount, getFirstTransaction and getLastTransaction read from it. Row views
 * show a signed and coloured bonus and a subtitle chosen by transaction type, and they forward
 * address taps to listener.
 */
package com.cyravia.azs.cabinet.card.transations

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.adapters.FlexibleItem
import com.cyravia.azs.utils.DataFormatter
import com.cyravia.azs.utils.toCalendarFromServerDate
import com.cyravia.azs.utils.toMonthName

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable
import eu.davidea.viewholders.FlexibleViewHolder

import java.util.Calendar

/**
 * The third constructor argument turns on FlexibleAdapter's stable ids, so each item's id should
 * stay unique.
 */
class TransactionsAdapter : FlexibleAdapter<AbstractFlexibleItem<out RecyclerView.ViewHolder>>(ArrayList(), null, true) {

    var listener: OnAddressClickListener? = null

    /**
     * Holds only TransactionItems, never headers or the progress item, so ordersCount counts
     * transactions alone.
     */
    private val items = ArrayList<TransactionItem>()

    private val formatter = DataFormatter()

    val ordersCount: Int
        get() = items.size

    /**
     * Keeps rows with the top-card and load layouts and empties items, so the next addTransactions
     * starts with lastMonth -1 and opens a new header.
     */
    fun resetItems(showProgress: Boolean = true) {
        Logger.i(this.javaClass.simpleName, "resetItems showProgress: $showProgress")
        clearAllBut(
            R.layout.item_card_top,
            R.layout.item_list_order_load
        )
        items.clear()
        showProgress(showProgress)
    }

    fun addTransactions(orders: List<Transaction>) {
        Logger.i(this.javaClass.simpleName, "addTransactions: ${orders.size} orders: $orders")
        val newItems = mutableListOf<TransactionItem>()
        var currentHeaderItem: HeaderItem? = null
        var lastMonth = -1
        var lastYear = -1
        // When a page continues the previous month, the first new rows reuse the existing header
        // instead of adding a second header for that month.
        if (items.size > 0) {
            currentHeaderItem = items[items.size - 1].headerItem
            val calendar = items[items.size - 1].transaction.dateString.toCalendarFromServerDate()
            lastMonth = calendar.get(Calendar.MONTH)
            lastYear = calendar.get(Calendar.YEAR)
        }
        for (transaction in orders) {
            val calendar = transaction.dateString.toCalendarFromServerDate()
            val currentMonth = calendar.get(Calendar.MONTH)
            val currentYear = calendar.get(Calendar.YEAR)
            if (lastMonth != currentMonth || currentYear != lastYear) {
                lastYear = currentYear
                lastMonth = currentMonth
                // Header id is unique per month: yyyy * 100 + month
                currentHeaderItem = HeaderItem((currentYear * 100L) + currentMonth)
                currentHeaderItem.month = calendar.time.toMonthName().capitalize()
                // The totals come from the first transaction of each month that opens a header,
                // and later rows of that month do not change them.
                currentHeaderItem.bonuses = transaction.monthlyBonus
                currentHeaderItem.expenses = transaction.monthlySum
            }
            newItems.add(TransactionItem(transaction.date, currentHeaderItem, transaction))
        }

        items.addAll(newItems)
        // Passes a copy of the new rows for the library to append after the loaded content.
        onLoadMoreComplete(newItems.toList())
    }

    fun getFirstTransaction(): Transaction? {
        if (items.isNotEmpty()) {
            return items[0].transaction
        }
        return null
    }

    /**
     * Requires at least one stored row, and an empty list throws IndexOutOfBoundsException.
     */
    fun getLastTransaction(): Transaction = items[items.size - 1].transaction

    /**
     * True installs a ProgressItem as the endless-load footer. False ends loading without adding
     * rows.
     */
    fun showProgress(show: Boolean) {
        when {
            show -> setEndlessProgressItem(ProgressItem())
            else -> onLoadMoreComplete(null)
        }
    }

    inner class TransactionItem(
        id: Long,
        var headerItem: HeaderItem?,
        val transaction: Transaction
    ) : FlexibleItem<TransactionItem.ItemViewHolder>(id),
        ISectionable<TransactionItem.ItemViewHolder, HeaderItem> {

        override fun getHeader(): HeaderItem? = headerItem

        override fun setHeader(header: HeaderItem?) {
            headerItem = header
        }

        override fun getLayoutRes(): Int = R.layout.item_list_order

        override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ItemViewHolder(view, adapter)

        override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
            val order = transaction
            val context = holder.itemView.context
            // Type 1 gets a "+" prefix and green text, and any other type gets no sign and red
            // text.
            holder.title.text =
                context.getString(R.string.order_bonus_title,
                    if (order.type == INCOME_TYPE) "+" else "",
                    formatter.makePriceWithZeros(order.bonus)
                )
            holder.title.setTextColor(context.getColorCompat(if (order.type == INCOME_TYPE) R.color.green else R.color.red))
            // FUEL shows count, sum and price. PIECES shows count truncated to an int, so 2.0
            // shows as 2. TECHNICAL and unknown values show only goodName.
            holder.subtitle.text = when (order.transactionType) {
                TransactionType.FUEL.value -> context.getString(
                    R.string.order_subtitle_for_fuel_transaction,
                    order.goodName,
                    formatter.makePrice(order.count),
                    formatter.makePrice(order.sum),
                    formatter.makePrice(order.price)
                )
                TransactionType.PIECES.value -> context.getString(
                    R.string.order_subtitle_for_item_transaction,
                    order.goodName,
                    order.count.toInt(),
                    formatter.makePrice(order.sum)
                )
                else -> order.goodName
            }
            holder.date.text =
                context.getString(
                    R.string.transaction_date_time_format,
                    order.dateString,
                    order.time.substringBeforeLast(':')
                )

            holder.address.text = order.azsAddress
            holder.number.text = order.azsNumber

            // Placeholder text is shown only when the station has neither address nor number
            val noData = order.azsAddress.isEmpty() && order.azsNumber.isEmpty()
            // Shows the placeholder only when both the address and the number are empty strings.
            setVisible(holder.noAzsText, noData)
        }

        inner class ItemViewHolder(itemView: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(itemView, adapter) {
            val title: TextView by itemView.bind(R.id.item_list_order_title)
            val subtitle: TextView by itemView.bind(R.id.item_list_order_subtitle)
            val date: TextView by itemView.bind(R.id.item_list_order_date)
            val address: TextView by itemView.bind(R.id.item_list_azs_address)
            val number: TextView by itemView.bind(R.id.item_list_azs_number)
            val noAzsText: TextView by itemView.bind(R.id.no_azs_text)
            private val addressView: View by itemView.bind(R.id.address_view)

            /**
             * Looks up the row at the holder's current adapter position when the address area is
             * tapped, and sends that row's gasstationId to listener. Nothing happens while
             * listener is null.
             */
            init {
                addressView.setOnClickListener {
                    val item = adapter.getItem(flexibleAdapterPosition) as TransactionItem
                    val azsId = item.transaction.gasstationId
                    listener?.onAzsAddressClick(azsId)
                }
            }
        }
    }

    /**
     * value is matched against Transaction.transactionType in bindViewHolder.
     */
    enum class TransactionType(val value: Int) {
        FUEL(0),
        PIECES(1),
        TECHNICAL(2)
    }

    interface OnAddressClickListener {
        fun onAzsAddressClick(gasstationId: String)
    }

    companion object {
        /**
         * Compared with Transaction.type to pick the bonus sign and colour.
         */
        private const val INCOME_TYPE = 1
    }
}
