/*
 * Attaches the snap helper and adds a scroll listener. Each time scrolling goes idle, the listener
 * finds the snapped view's adapter position. It calls the callback only when that position differs
 * from the last one reported.
 */
package com.cyravia.azs.actions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Attaches the snap helper and reports the snapped position each time scrolling settles on a new
 * item.
 */
fun RecyclerView.attachSnapHelperWithListener(snapHelper: SnapHelper, onSnapPositionChangeListener: OnSnapPositionChangeListener) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Starts as NO_POSITION, so the first idle state that has a snap view always reports.
        private var snapPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager ?: return
            // With no layout manager or no snap view (for example, an empty list), nothing is
            // reported and the remembered position stays as it was.
            val position = snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: return
            if (position != snapPosition) {
                snapPosition = position
                onSnapPositionChangeListener.onSnapPositionChange(position)
            }
        }
    })
}
