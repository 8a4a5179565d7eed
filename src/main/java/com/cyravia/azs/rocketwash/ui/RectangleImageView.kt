/*
 * An ImageView whose measured height is its width times factor. The factor comes from the XML
 * factor attribute and defaults to 0.6. onMeasure fits this ratio inside the measure specs and
 * maxWidth/maxHeight, and it narrows the width when the height is capped.
 */
package com.cyravia.azs.rocketwash.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.cyravia.azs.rocketwash.R

import kotlin.math.min

class RectangleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    var factor: Float = DEFAULT_FACTOR
        set(value) {
            // Only a changed value triggers a new layout pass.
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RectangleImageView,
            0, 0
        ).apply {
            try {
                factor = getFloat(R.styleable.RectangleImageView_factor, DEFAULT_FACTOR)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val dw = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val dh = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val maxDw = min(dw, maxWidth)
        val maxDh = (maxDw * factor).toInt()
        val finalDh = min(min(maxDh, dh), maxHeight)
        // A width of 500 with factor 0.6 wants a height of 300. If maxHeight is 240, the height is
        // capped and the width becomes 240/0.6 = 400, which keeps the ratio.
        val finalDw = if (finalDh != maxDh) {
            (finalDh / factor).toInt()
        } else {
            maxDw
        }
        setMeasuredDimension(finalDw, finalDh)
    }

    companion object {
        const val DEFAULT_FACTOR = 0.6f
    }
}
