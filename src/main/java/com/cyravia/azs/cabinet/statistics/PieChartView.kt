/*
 * Slices are kept in order, and each one owns a cached path. addSlice and onSizeChanged rebuild
 * every path from the current size and total; onDraw only fills the cached paths. Slices added
 * before layout get paths for a zero size, and these are rebuilt once onSizeChanged reports the
 * real size.
 */
package com.cyravia.azs.cabinet.statistics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Draws its slices as a pie, each slice's angle in proportion to its value, clockwise from the top.
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val slices = mutableListOf<PieSlice>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    fun clear() {
        slices.clear()
        invalidate()
    }

    fun addSlice(slice: PieSlice) {
        slices.add(slice)
        updatePaths()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updatePaths()
    }

    private fun updatePaths() {
        // The pie fills a square centered in the view. Example: a 200×100 view gives radius 50 and
        // bounds (50, 0, 150, 100).
        val radius = minOf(width, height) / 2f
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        val total = slices.sumOf { it.value.toDouble() }.toFloat()
        // Android measures angles clockwise from 3 o'clock, so -90 is 12 o'clock.
        var start = -90f
        slices.forEach {
            // Example: values 1 and 3 give sweeps of 90 and 270. A total of 0 gives every slice a
            // zero sweep.
            val sweep = if (total > 0) 360f * it.value / total else 0f
            it.path.reset()
            // Path.arcTo treats its sweep modulo 360, so a slice that takes the whole pie is added
            // as a full oval instead.
            if (sweep >= 360f) {
                it.path.addOval(bounds, Path.Direction.CW)
            } else {
                // Each wedge starts at the center, runs along the arc, and closes back to the
                // center.
                it.path.moveTo(bounds.centerX(), bounds.centerY())
                it.path.arcTo(bounds, start, sweep)
                it.path.close()
            }
            start += sweep
        }
    }

    override fun onDraw(canvas: Canvas) {
        slices.forEach {
            // One Paint is shared by all slices, and only its color changes per slice.
            paint.color = it.color
            canvas.drawPath(it.path, paint)
        }
    }
}
