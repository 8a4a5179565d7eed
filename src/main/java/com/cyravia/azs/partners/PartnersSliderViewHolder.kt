/*
 * Hosts a horizontal slide carousel: the holder sets up its nested RecyclerView once in init, with
 * its own slide adapter and start-edge snapping, and setItems forwards new slides to that adapter.
 */
package com.cyravia.azs.partners

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.services.ImageManager
import com.wdullaer.materialdatetimepicker.GravitySnapHelper

class PartnersSliderViewHolder(view: View, imageManager: ImageManager) : RecyclerView.ViewHolder(view) {
    val container: LinearLayout by view.bind(R.id.partners_slider)
    private val recycler: RecyclerView by view.bind(R.id.recycler)
    private val adapter = PartnersSliderAdapter(imageManager)

    init {
        recycler.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        recycler.adapter = adapter
        // Snapping to the START edge lines up the first visible slide with the list's start side
        // after a scroll.
        GravitySnapHelper(Gravity.START).attachToRecyclerView(recycler)
    }

    fun setItems(items: List<PartnerSlide>) {
        adapter.setItems(items)
    }
}
