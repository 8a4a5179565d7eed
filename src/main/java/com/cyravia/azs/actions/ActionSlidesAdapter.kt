/*
 * Shows action slides as fixed-size image cards in a RecyclerView. setItems replaces the list and
 * rebinds it, onBindViewHolder loads each slide's preview picture through ImageManager, and a
 * click on a card passes its slide to the optional listener.
 */
package com.cyravia.azs.actions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.services.ImageManager

class ActionSlidesAdapter(private val imageManager: ImageManager)
    : RecyclerView.Adapter<ActionSlidesAdapter.SlideViewHolder>() {

    private var items: List<ActionSlide> = emptyList()
    var listener: SlideClickListener? = null

    /**
     * Card size in pixels. It is computed from the first parent that has a measured width and then
     * reused for every card.
     */
    private var width = 0
    private var height = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val view = parent.inflate(R.layout.item_action_slide, false)

        if (width == 0) {
            width = (parent.measuredWidth * 0.8).toInt()
        }

        if (height == 0) {
            // Height keeps a 1.61 width-to-height ratio: a 1000 px parent gives width 800 and
            // height 800 / 1.61 = 496.9, truncated to 496. If the parent was not measured yet,
            // width stays 0, so height is 0 too, and both are tried again for the next card.
            height = (width / 1.61).toInt()
        }

        with (view.layoutParams) {
            this.height = this@ActionSlidesAdapter.height
            this.width = this@ActionSlidesAdapter.width
            view.layoutParams = this
        }

        val holder = SlideViewHolder(view)
        holder.itemView.setOnClickListener {
            // The position is read at click time because holders are reused for different items;
            // NO_POSITION means the holder is no longer tied to an item.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onSlideClick(getItem(position))
            }
        }
        return holder
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        imageManager.setImageForImageView(holder.image, getItem(position).previewPicture)
    }

    fun setItems(items: List<ActionSlide>) {
        this.items = items
        notifyDataSetChanged()
    }

    internal fun getItem(position: Int) = items[position]

    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView by view.bind(R.id.action_slide)
    }

    interface SlideClickListener {
        fun onSlideClick(slide: ActionSlide)
    }
}
