/*
 * Shows FAQ categories as RecyclerView rows with a title. setItems replaces the backing list.
 * onBindViewHolder classifies each position as first, last or middle, and the inner ViewHolder
 * uses that to toggle its top and bottom dividers. Row clicks go to the adapter's current
 * listener.
 */
package ru.lannevel.azsgo.profile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.OnFaqCategoryClickListener
import ru.lannevel.azsgo.profile.model.FaqCategory

class FaqCategoryAdapter
    : RecyclerView.Adapter<FaqCategoryAdapter.ViewHolder>() {

    // Row kinds passed from onBindViewHolder to bind; only their distinctness matters, since bind
    // compares them in a when.
    companion object {
        private const val FIRST = -1
        private const val NORMAL = 0
        private const val LAST = 1
    }

    private val items = mutableListOf<FaqCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_faq_category_azsgo, parent, false)
        )

    // Replaces the contents in place with the given categories; an empty list leaves zero rows.
    fun setItems(items: List<FaqCategory>) {
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            items[position],
            when (position) {
                // Position 0 is tested first, so a one-item list gets FIRST (top divider only);
                // with three items, positions 0, 1, 2 become FIRST, NORMAL, LAST.
                0 -> FIRST
                items.size - 1 -> LAST
                else -> NORMAL
            }
        )
    }

    // Read at the moment of each click, so assigning a new listener also covers rows bound
    // earlier.
    var listener: OnFaqCategoryClickListener = OnFaqCategoryClickListener.STUB

    inner class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once on first access and cached per holder; NONE skips
         * synchronization, as binding happens on the UI thread.
         */
        private val tvTitle by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tv_category_title) }

        private val dividerTop by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.divider_top) }

        private val dividerBottom by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.divider_bottom) }

        fun bind(category: FaqCategory, type: Int) {
            with(category) {
                tvTitle.text = title
            }
            with(itemView) {
                // The click captures this bind's category, and rebinding a recycled holder
                // replaces the handler, so a reused row reports its new category.
                setOnClickListener { listener.onClick(category) }
            }
            // Only the outer rows draw a divider: the first on top, the last on the bottom, middle
            // rows none.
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
        }
    }
}
