/*
 * An EditText that applies FontStyle.NORMAL through setFontStyle when constructed, then calls
 * invalidate to request a redraw.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import com.cyravia.azs.ui.FontStyle
import com.cyravia.azs.utils.setFontStyle

class FontEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    init {
        setFontStyle(FontStyle.NORMAL)
        invalidate()
    }
}
