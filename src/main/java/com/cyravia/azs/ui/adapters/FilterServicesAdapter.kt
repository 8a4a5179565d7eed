/*
 * Shows the services as a grid of toggle cells and pads the list with blank filler cells so each
 * row of three is full. The checked set starts from the service filter saved in preferences. Taps
 * on a real cell add the service to that set or remove it, and then redraw that cell. Callers read
 * the result through getCheckedIds and reset it with clearFilter.
 */
package com.cyravia.azs.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Service

class FilterServicesAdapter(var services: List<Service>) : RecyclerView.Adapter<FilterServicesAdapter.ListViewHolder>() {

    /**
     * Built once, when the adapter is created. A service starts checked when its id, as a string,
     * is in the saved filter, and a null filter checks nothing. Assigning a new services list
     * later does not rebuild this set.
     */
    internal val checkedServices = services.filter {
        SharedInstances.preferenceManager.getServiceFilter()?.contains(it.id.toString())
                ?: false
    }.toMutableSet()

    // Pads the item count up to a multiple of 3 so the grid rows are always full
    override fun getItemCount(): Int {
        // For example, 7 services give 7 + (3 - 1) = 9 items, 6 give 6, and 0 give 0.
        return if (services.size % 3 == 0) services.size else services.size + (3 - (services.size % 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_info_azs_service, parent, false)
        return ListViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // Filler positions at or beyond services.size are bound as blank cells.
        if (position < services.size) {
            val service = services[position]
            holder.service = service
            holder.title.text = service.name
            Glide.with(holder.itemView.context).load(service.icon).into(holder.icon)

            // Both branches set the same four properties, because a recycled holder keeps the
            // colours and backgrounds it had for its previous position.
            if (checkedServices.contains(service)) {
                holder.title.setTextColor(holder.itemView.resources.getColor(R.color.white))
                holder.itemView.setBackgroundResource(R.color.colorPrimary)
                holder.icon.setBackgroundResource(R.drawable.white_circle)
                holder.icon.setColorFilter(holder.itemView.resources.getColor(R.color.colorPrimary))
            } else {
                holder.title.setTextColor(holder.itemView.resources.getColor(R.color.colorTextPrimary))
                holder.itemView.setBackgroundResource(R.color.white)
                holder.icon.setBackgroundResource(R.drawable.circle_blue)
                holder.icon.setColorFilter(holder.itemView.resources.getColor(R.color.white))
            }
        } else {
            holder.service = null
            holder.title.text = ""
            Glide.with(holder.itemView.context).clear(holder.icon)
            holder.itemView.setBackgroundResource(R.color.white)
            // A resource id of 0 removes the icon background, so a filler cell shows no circle.
            holder.icon.setBackgroundResource(0)
        }

    }

    fun clearFilter() {
        checkedServices.clear()
        // itemCount includes the filler cells, so every cell is rebound in its unchecked style.
        notifyItemRangeChanged(0, itemCount)
    }

    inner class ListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.item_info_service_title)
        var icon: ImageView = itemView.findViewById(R.id.item_info_service_icon)
        var service: Service? = null

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Null unless the holder is bound to a real service, so taps on such a
                    // cell do nothing.
                    service?.let { service ->
                        if (checkedServices.contains(service))
                            checkedServices.remove(service)
                        else
                            checkedServices.add(service)
                        // Finds the position by looking the service up in the list, so it depends
                        // on how Service defines equality.
                        notifyItemChanged(services.indexOf(service))
                    }
                }
            })
        }
    }

    /**
     * Returns ids in the same string form that the constructor compares against the saved filter.
     */
    fun getCheckedIds() = checkedServices.map { it.id.toString() }.toSet()
}
