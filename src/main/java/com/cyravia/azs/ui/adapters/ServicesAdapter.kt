/*
 * Shows services as rows of name and icon in a RecyclerView. Callers pass the whole list to
 * setServices, which swaps the reference and redraws every row, and binding reads from that list
 * by position.
 */
package com.cyravia.azs.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyravia.azs.R
import com.cyravia.azs.entities.app.Service

class ServicesAdapter: RecyclerView.Adapter<ServicesAdapter.ListViewHolder>() {
    private var services: List<Service> = arrayListOf()


    fun setServices(services: List<Service>){
        // The list is kept by reference, so changes the caller makes to it later appear only after
        // another notify.
        this.services = services
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_info_azs_service, parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = services[position]
        holder.title.text = item.name
        // The white tint and blue circle are set on each bind, so the icon Glide loads always
        // draws on the same background.
        holder.icon.setColorFilter(Color.WHITE)
        holder.icon.setBackgroundResource(R.drawable.circle_blue)
        // Glide loads item.icon asynchronously into the recycled ImageView.
        Glide.with(holder.itemView.context).load(item.icon).into(holder.icon)
    }

    inner class ListViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
        var title: TextView = itemView.findViewById(R.id.item_info_service_title)
        var icon: ImageView = itemView.findViewById(R.id.item_info_service_icon)
    }

}
