/*
 * An AppCompatAutoCompleteTextView that logs each query text reaching performFiltering, then
 * passes it and its key code unchanged to the standard filtering.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.cyravia.azs.log.Logger

class DelayAutoCompleteTextView
@JvmOverloads constructor(context: Context,
                          attrs: AttributeSet? = null)
    : AppCompatAutoCompleteTextView(context, attrs) {

    private val TAG = javaClass.simpleName

    override fun performFiltering(text: CharSequence, keyCode: Int) {
        Logger.i(TAG, "AutoComplete performFiltering: $text")
        super.performFiltering(text, keyCode)
    }
}
