/*
 * Frame layout that draws itself scaled about its centre; rescale stores the factor and
 * invalidates so the next draw applies it, starting from 1 (unscaled).
 */
package com.cyravia.azs.cabinet.addcard

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class SliderCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var scale = 1F

    fun rescale(scale: Float) {
        this.scale = scale
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.scale(scale, scale, width / 2F, height / 2F)
        super.onDraw(canvas)
    }
}
