/*
 * The offset goes on the leading edge of every item after the first, so gaps appear only between
 * items. Example: with spacing 8 in a vertical list, item 0 gets top 0 and every later item gets
 * top 8.
 */
package com.cyravia.azs.core.util.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spacing pixels between the items of a linear list, along its orientation.
 */
class LinearSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and RecyclerView.NO_POSITION (-1) get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Any layout manager that is not a LinearLayoutManager takes the vertical branch.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }
}
