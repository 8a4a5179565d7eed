/*
 * Drives a RecyclerView list of partner services framed by a slider header, a list title row and a
 * footer. setServices and setSlider store the two lists. getItemViewType turns each adapter
 * position into one of four row types, and onCreateViewHolder and onBindViewHolder branch on that
 * type. Service rows start two positions in, so getItem subtracts that offset both when binding
 * and when a click is passed to the listener.
 */
package com.cyravia.azs.ui.fragments.insurance

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.partners.PartnersSliderViewHolder
import com.cyravia.azs.services.ImageManager
import com.cyravia.azs.utils.setShapeBackground

class PartnerServicesAdapter(
        private val imageManager: ImageManager,
        private val itemClickListener: OnListItemClickedListener<PartnerService>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnListItemClickedListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * Slides for the header row; an empty list hides the slider container but keeps the row
     * itself.
     */
    private var slides: List<PartnerSlide> = emptyList()
    private var services: List<PartnerService> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> PartnersSliderViewHolder(parent.inflate(R.layout.item_partners_slider), imageManager)
            LIST_TITLE_TYPE -> FooterViewHolder(parent.inflate(R.layout.item_partner_services_title))
            FOOTER_TYPE -> FooterViewHolder(parent.inflate(R.layout.item_services_footer))

            else -> {
                val holder = ServiceViewHolder(parent.inflate(R.layout.item_partner_service))
                holder.itemView.setOnClickListener {
                    // The position is read when the click happens, not when the holder is created,
                    // so it stays correct after the list changes; NO_POSITION covers a row that is
                    // being removed or has not been laid out again yet.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) itemClickListener.onItemClick(getItem(position))
                }
                holder
            }
        }
    }

    /**
     * Three fixed rows plus one per service: with 3 services the count is 6, and with none it is
     * still 3.
     */
    override fun getItemCount(): Int = services.size.plus(3)

    // Slider at position 0, list title at 1, services after them, footer last
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> HEADER_TYPE
        1 -> LIST_TITLE_TYPE
        // The footer follows the last service: with 3 services it lands at 5, and with none at 2,
        // right after the title.
        services.size + 2 -> FOOTER_TYPE
        else -> ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE -> bindInsuranceItem(holder as ServiceViewHolder, getItem(position))
            // With no services the title and footer rows stay in the list but are INVISIBLE, so
            // they still take up their space.
            FOOTER_TYPE -> holder.itemView.visibility = if (services.isEmpty()) View.INVISIBLE else View.VISIBLE
            HEADER_TYPE -> (holder as PartnersSliderViewHolder).apply {
                container.setVisible(slides.isNotEmpty())
                setItems(slides)
            }
            LIST_TITLE_TYPE -> holder.itemView.visibility = if (services.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    fun setServices(models: List<PartnerService>) {
        this.services = models
        // Rebinds every row, including the header and the title and footer visibility, which
        // depend on whether services is empty.
        notifyDataSetChanged()
    }

    fun setSlider(slides: List<PartnerSlide>) {
        this.slides = slides
        // Only position 0 is rebound, since slides affect the header alone.
        notifyItemChanged(0)
    }

    private fun bindInsuranceItem(holder: ServiceViewHolder, model: PartnerService) {
        holder.title.text = model.name
        holder.description.text = model.description
        val badge = holder.badge
        badge.visibility = if (model.badge.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        badge.text = model.badge
        // The background changes only for a non-empty badgeColor, which must be a string that
        // Color.parseColor accepts, such as #RRGGBB.
        if (model.badgeColor.isNotEmpty()) {
            badge.setShapeBackground(Color.parseColor(model.badgeColor))
        }
        imageManager.setImageForImageView(holder.image, model.icon)
    }

    /**
     * Maps an adapter position to a service index: position 2 gives services[0] and position 4
     * gives services[2]. Callers pass only ITEM_TYPE positions.
     */
    private fun getItem(position: Int) = services[position.minus(2)]

    open class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val title: TextView = view.findViewById(R.id.text)
        val description: TextView = view.findViewById(R.id.description)
        val badge: TextView = view.findViewById(R.id.badge)
        val button: View = view.findViewById(R.id.button)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val ITEM_TYPE = 0
        const val FOOTER_TYPE = 1
        const val HEADER_TYPE = 2
        const val LIST_TITLE_TYPE = 3
    }
}
