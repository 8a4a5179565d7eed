/*
 * Gives grid spacing to RecyclerView items that the predicate accepts and no offsets to the items
 * it rejects. Each run of accepted items lies between rejected items or the list ends, and it is
 * spaced as a grid of its own. getItemOffsets finds the run's bounds with the two neighbour
 * searches. It gives the outer edges full spacing and splits the inner column gaps into halves.
 * The layout manager must be a GridLayoutManager, because the cast throws otherwise, and an
 * adapter must be set.
 */
package com.cyravia.azs.rocketwash.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FilteredGridSpacingDecoration(
    private val spacing: Int,
    private val spacingPredicate: (type: Int, position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The inner gap is split in two, so neighbouring cells add up to the full spacing: a spacing
     * of 5 gives a left of 2 and a right of 3.
     */
    private val leftSpacing: Int = spacing / 2
    private val rightSpacing: Int = spacing - leftSpacing

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val pos = parent.getChildAdapterPosition(view)
        if (!parent.withSpacing(pos)) {
            outRect.set(0, 0, 0, 0)
        } else {
            val spanSize = layoutManager.spanSizeLookup.getSpanSize(pos)
            // Takes the item's own span size as the run's column width, so 4 spans with span size
            // 2 give 2 columns.
            val columnsCount = spanCount / spanSize
            val firstIndexInSet = parent.getCloseBackFullSize(pos) + 1
            val lastIndexInSet = parent.getCloseForwardFullSize(pos) - 1
            // For example, a run at positions 3..7 with 2 columns has lastRow (7-3)/2 = 2, so
            // position 7 (relative 4, row 2) gets bottom spacing.
            val lastRow = (lastIndexInSet - firstIndexInSet) / columnsCount
            val relativePos = pos - firstIndexInSet
            val relativeColumn = relativePos % columnsCount
            val relativeRow = relativePos / columnsCount
            outRect.top = spacing
            outRect.left = if (relativeColumn == 0) spacing else leftSpacing
            outRect.right = if (relativeColumn == columnsCount - 1) spacing else rightSpacing
            outRect.bottom = if (relativeRow == lastRow) spacing else 0
        }
    }

    // Position of the nearest preceding item without spacing, or -1 if there is none.
    fun RecyclerView.getCloseBackFullSize(itemPosition: Int): Int {
        var pos = itemPosition - 1
        while (pos >= 0 && this.withSpacing(pos)) {
            pos--
        }
        return pos
    }

    // Position of the nearest following item without spacing, or the item count if there is none.
    fun RecyclerView.getCloseForwardFullSize(itemPosition: Int): Int {
        var pos = itemPosition
        do {
            pos++
        } while (pos < adapter!!.itemCount && this.withSpacing(pos))
        return pos
    }

    private fun RecyclerView.withSpacing(itemPosition: Int): Boolean {
        val viewType = adapter!!.getItemViewType(itemPosition)
        return spacingPredicate.invoke(viewType, itemPosition)
    }

    fun getLeftSpacing() = leftSpacing

    fun getRightSpacing() = rightSpacing
}
