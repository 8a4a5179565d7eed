/*
 * A text view that always draws its text with the `leaf.ttf` font loaded from the app's assets.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class FuelTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.createFromAsset(context.assets, "leaf.ttf")
    }
}
