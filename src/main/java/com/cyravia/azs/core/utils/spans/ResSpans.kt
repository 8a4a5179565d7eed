/*
 * Collects span objects in order. Each helper resolves its resource once, at the call, and adds a
 * single span. Each helper returns the result of ArrayList.add, which is always true.
 */
package com.cyravia.azs.core.utils.spans

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/**
 * The spans for one piece of text, added with resources of the given context.
 */
class ResSpans(private val context: Context) : ArrayList<Any>() {

    /**
     * The span calls onClick on every click, whatever widget was clicked.
     */
    fun click(onClick: () -> Unit) = add(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    })

    fun underline() = add(UnderlineSpan())

    fun color(@ColorRes colorRes: Int) = add(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))

    /**
     * AbsoluteSizeSpan with a single int takes pixels, so the dimension is first converted with
     * getDimensionPixelSize.
     */
    fun size(@DimenRes sizeRes: Int) = add(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeRes)))
}
