/*
 * Drives swipe-to-delete for the payment-method list through ItemTouchHelper. Only CardViewHolder
 * rows can be swiped, and only to the left; dragging is off for all rows. A finished swipe hands
 * the row's adapter position to the HasSwipeableContents host, which decides what removal means.
 * While a row moves, onChildDraw paints a red strip and a trash icon behind it before the default
 * drawing shifts the row itself.
 */
package ru.lannevel.azsgo.payment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.lannevel.azsgo.R

class ItemSwipeController(
    private val swipeableContents: HasSwipeableContents,
    context: Context
) :
    ItemTouchHelper.Callback() {
    private val background = ColorDrawable(Color.parseColor("#eb4123"))
    private val trash: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_trash_azsgo)!!

    override fun getMovementFlags(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder): Int {

        // Other holder types get zero flags, so they can neither be dragged nor swiped.
        return if (holder is PaymentMethodAdapter.CardViewHolder)
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        else
            makeMovementFlags(0, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        swipeableContents.onItemRemoved(holder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // Skips drawing for a holder that is no longer bound to an adapter position, such as one
        // already being removed.
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return

        // dX is negative on a left swipe, so the strip runs from right + dX to the right edge and
        // widens as the row slides.
        val itemHeight = itemView.bottom - itemView.top
        val trashWidth = trash.intrinsicWidth
        val trashHeight = trash.intrinsicHeight

        // Draw the red delete background
        background.bounds = Rect(
            (itemView.right + dX).toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )

        // Calculate position of trash icon
        val trashLeft = itemView.right - 40 - trashWidth
        // The icon sits 40 pixels in from the right edge, centred vertically: a 100 px row with a
        // 24 px icon gives trashTop = top + 38.
        val trashRight = itemView.right - 40
        val trashTop = itemView.top + (itemHeight - trashHeight) / 2
        val trashBottom = trashTop + trashHeight

        background.draw(c)

        trash.bounds = Rect(trashLeft, trashTop, trashRight, trashBottom)
        trash.draw(c)

        // Called last so the row is translated by dX on top of the background and icon already
        // painted.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

}
