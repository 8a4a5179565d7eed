/*
 * Shows one chart legend row by inflating view_chart_legend into this LinearLayout. setData tints
 * the circle icon and fills in the name, value and symbol texts. The name text is auto-sized
 * uniformly to fit.
 */
package com.cyravia.azs.cabinet.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind

class ChartLegendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val icon: ImageView by bind(R.id.circle)
    private val name: TextView by bind(R.id.name)
    private val value: TextView by bind(R.id.value)
    private val symbol: TextView by bind(R.id.symbol)

    init {
        // Inflates the layout with this view as its parent, so the bound ids exist before name is
        // configured below.
        View.inflate(context, R.layout.view_chart_legend, this)

        TextViewCompat.setAutoSizeTextTypeWithDefaults(name, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }

    /**
     * symbol defaults to empty, so a call without it clears any symbol set earlier.
     */
    fun setData(name: String, value: String, @ColorInt color: Int, symbol: String = "") {
        icon.setColorFilter(color)
        this.name.text = name
        this.value.text = value
        this.symbol.text = symbol
    }

}
