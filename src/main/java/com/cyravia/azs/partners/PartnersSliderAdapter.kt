/*
 * Shows partner slides as images in a RecyclerView, and tapping a slide logs an analytics event
 * with its name and opens its URL in a browser. setItems replaces the whole list and redraws every
 * item.
 */
package com.cyravia.azs.partners

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.services.ImageManager
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.startBrowser

class PartnersSliderAdapter(private val imageManager: ImageManager) : RecyclerView.Adapter<PartnersSliderAdapter.SlideViewHolder>() {
    private var items: List<PartnerSlide> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        return SlideViewHolder(parent.inflate(R.layout.item_partner_slide)).apply {
            // The listener is attached once per holder and reads the current adapter position at
            // click time, so it stays correct after the holder is rebound to another slide.
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the holder is no longer tied to an item, such as during
                // removal, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                SharedInstances.analytics.logEvent(AnalyticsEvent.PARTNER_SLIDER_CLICK, mapOf(AnalyticsParam.PARTNER_SLIDE_NAME to getItem(position).name))
                itemView.context.startBrowser(getItem(position).url)
            }
        }
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        imageManager.setImageForImageView(holder.image, getItem(position).image)
    }

    fun setItems(items: List<PartnerSlide>) {
        this.items = items
        notifyDataSetChanged()
    }

    private fun getItem(position: Int) = items[position]

    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView by view.bind(R.id.partner_slide)
    }
}
