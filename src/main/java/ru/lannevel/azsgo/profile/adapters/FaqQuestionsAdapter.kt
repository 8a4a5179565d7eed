/*
 * Shows FAQ questions as a RecyclerView list where tapping a row expands or collapses its answer.
 * The adapter passes itself to every ViewHolder as the click listener. A tap reports the holder's
 * current adapter position, and onClick flips that item's isExpanded flag and calls
 * notifyItemChanged. The rebind then shows or hides the answer and rotates the arrow. Expansion
 * state is kept on the FaqQuestion objects, so it persists through scrolling and view recycling.
 * Dividers follow the same first, middle and last rule as the category list.
 */
package ru.lannevel.azsgo.profile.adapters

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.OnFaqQuestionClickListener
import ru.lannevel.azsgo.profile.model.FaqQuestion

class FaqQuestionsAdapter
    : RecyclerView.Adapter<FaqQuestionsAdapter.ViewHolder>(), OnFaqQuestionClickListener {

    companion object {
        private const val FIRST = -1
        private const val NORMAL = 0
        private const val LAST = 1
    }

    private val items = mutableListOf<FaqQuestion>()
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    // Receives adapterPosition, which is NO_POSITION (-1) when the holder's position is not
    // currently known, for example while an update is pending; indexing with it would throw.
    // Toggling and then rebinding just this row leaves other rows' expansion untouched.
    override fun onClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val item = items[position]
        item.isExpanded = !item.isExpanded
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_faq_question_azsgo, parent, false),
            this
        )

    // Replaces all questions and redraws the whole list; each FaqQuestion brings its own
    // isExpanded value as given.
    fun setItems(items: List<FaqQuestion>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            items[position],
            when (position) {
                // Same classification as the categories: a single item is FIRST, so it shows only
                // the top divider.
                0 -> FIRST
                items.size - 1 -> LAST
                else -> NORMAL
            }
        )
    }

    // The listener is the adapter itself, supplied by onCreateViewHolder.
    inner class ViewHolder(itemView: View, private val listener: OnFaqQuestionClickListener)
        : RecyclerView.ViewHolder(itemView) {

        private val tvQuestion by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tv_question) }

        private val tvAnswer by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.tv_answer) }

        private val ivArrow by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.iv_arrow) }

        private val dividerTop by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.divider_top) }

        private val dividerBottom by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.divider_bottom) }

        fun bind(question: FaqQuestion, type: Int) {
            with(question) {
                tvQuestion.text = this.question
                // Set before the text, because TextView applies the link mask when text is
                // assigned; links of every Linkify kind in the answer become clickable.
                tvAnswer.autoLinkMask = Linkify.ALL
                tvAnswer.text = this.answer
                // Expanded rows show the answer with the arrow turned a half turn; collapsed rows
                // hide it with the arrow at zero rotation.
                if (isExpanded) {
                    tvAnswer.show()
                    ivArrow.rotation = -180f
                } else {
                    tvAnswer.hide()
                    ivArrow.rotation = 0f
                }
            }
            with(itemView) {
                // adapterPosition is read at tap time, not captured at bind, so the toggled index
                // stays correct if rows shift after binding.
                setOnClickListener { listener.onClick(adapterPosition) }
            }
            // Top divider only on the first row, bottom divider only on the last, none in between.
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
