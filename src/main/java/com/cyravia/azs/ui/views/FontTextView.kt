/*
 * An AppCompatTextView that applies FontStyle.NORMAL through setFontStyle in its initializer, so
 * instances inflated from XML or built in code start with that style.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.cyravia.azs.ui.FontStyle
import com.cyravia.azs.utils.setFontStyle

class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    val TAG = javaClass.simpleName

    init {
        setFontStyle(FontStyle.NORMAL)
    }
}
