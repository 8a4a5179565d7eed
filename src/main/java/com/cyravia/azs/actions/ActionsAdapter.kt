/*
 * Feeds the promotions list, which always has one slider header above the action rows. Position 0
 * is bound by an ActionSlidesViewHolder that holds the slide list, and positions 1..n map to
 * actions[position - 1]. setActions replaces the rows and redraws everything, while setSlider
 * rebinds only the header. Row clicks go to itemClickListener; slide clicks are handed to the
 * header holder when it is created.
 */
package com.cyravia.azs.actions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.services.ImageManager
import com.cyravia.azs.utils.hasTheSameYear
import com.cyravia.azs.utils.toCalendarFromServerDate
import com.cyravia.azs.utils.toDateShortFormat
import com.cyravia.azs.utils.toDayWithMonthShort

class ActionsAdapter(private val imageManager: ImageManager,
                     private val itemClickListener: OnActionClickedListener,
                     private val slideClickListener: ActionSlidesAdapter.SlideClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var actions: List<Action> = emptyList()
    private var slides: List<ActionSlide> = emptyList()

    companion object {
        const val ITEM_TYPE = 0
        const val HEADER_TYPE = 1
    }

    interface OnActionClickedListener {
        fun onActionClick(action: Action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than HEADER_TYPE gets a plain action row, so only position 0 builds
        // the slider holder.
        return if (viewType != HEADER_TYPE) {
            val holder = ActionViewHolder(parent.inflate(R.layout.item_action))
            holder.itemView.setOnClickListener{
                // The position is read when the click happens, not when the holder is created,
                // because holders are recycled. NO_POSITION means the row is being removed or
                // re-laid out, and the click is ignored.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // getItem shifts by the header, so a click at position 3 reports actions[2].
                    itemClickListener.onActionClick(getItem(position))
                }
            }
            holder
        } else
            ActionSlidesViewHolder(parent.inflate(R.layout.item_action_slider), imageManager).apply {
                setListener(slideClickListener)
            }
    }

    // The first position is taken by the slider header
    override fun getItemCount() = actions.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE -> bindActionItem(holder as ActionViewHolder, getItem(position))
            HEADER_TYPE -> {
                holder as ActionSlidesViewHolder
                // The header row stays in the list even with no slides; only its container is
                // hidden, so the item count stays actions.size + 1.
                holder.container.setVisible(slides.isNotEmpty())
                holder.setItems(slides)
            }
        }
    }

    fun setActions(actions: List<Action>) {
        this.actions = actions
        notifyDataSetChanged()
    }

    fun setSlider(slides: List<ActionSlide>) {
        this.slides = slides
        // Only the header is rebound, so the action rows and their scroll state are left alone.
        notifyItemChanged(0)
    }


    open class ActionViewHolder (view: View): RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        val period: TextView = view.findViewById(R.id.period)
    }


    private fun bindActionItem(holder: ActionViewHolder, model: Action) {
        // The name must be non-null here; it is shown upper-cased.
        holder.title.text = model.name!!.toUpperCase()
        holder.description.text = model.previewText
        holder.period.text = model.termFormat()

        imageManager.setImageForImageView(holder.image, model.previewPicture)
    }

    private fun Action.termFormat(): String {
        // Both server dates must be non-empty, otherwise the period text is blank. If both fall in
        // the same year, each side shows day and short month; otherwise each side uses the short
        // date format. The same template is used in both cases.
        return if (dateActiveFrom.isNotEmpty() && dateActiveTo.isNotEmpty()) {
            val calFrom = dateActiveFrom.toCalendarFromServerDate()
            val calTo = dateActiveTo.toCalendarFromServerDate()
            if (calFrom.hasTheSameYear(calTo)) {
                String.format("c %s по %s", calFrom.toDayWithMonthShort(), calTo.toDayWithMonthShort())
            } else
                String.format("c %s по %s", calFrom.toDateShortFormat(), calTo.toDateShortFormat())
        }  else ""
    }

    // Shifted by one because of the header at position 0
    internal fun getItem(position: Int): Action = actions[position - 1]

    /**
     * Only position 0 is the header; every later position is an action row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER_TYPE
            else -> ITEM_TYPE
        }
    }
}
