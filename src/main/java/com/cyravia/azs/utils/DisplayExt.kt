/*
 * Builds coloured text labels for fuels and offers small display helpers: screen width, the
 * density reported by the shared image manager, a snackbar that allows long messages, and a
 * whole-number check.
 */
package com.cyravia.azs.utils

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.WindowManager
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Fuel

/**
 * @return  Spannable {FUEL name}a{FUEL price}, where "a" is colored with the fuel color and the price with [color]
 * */
fun Fuel.presentWithPrice(color: Int, prices: SparseArray<String>?): Spannable {
    // When the price map is null or has no entry for this fuel's id, " - " is shown as the price.
    val price: String = prices?.get(id.toInt()) ?: " - "
    val spannable = SpannableString("${this.name}a$price")

    // The single "a" sits just before the price. For example, name "AI" and price "50" give
    // "AIa50" (length 5): "a" spans 2..3 in the fuel colour, and the price spans 3..5 in the
    // passed colour.
    spannable.setSpan(ForegroundColorSpan(this.color), spannable.length - price.length - 1, spannable.length - price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(color), spannable.length - price.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

/**
 * @return  Spannable {FUEL name}a, where "a" is colored with the fuel color
 * */
fun Fuel.presentWithoutPrice(color: Int): Spannable {
    val spannable = SpannableString("${this.name}a")

    spannable.setSpan(ForegroundColorSpan(this.color), spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(color), spannable.length, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannable
}

fun Context.getScreenWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    // The result is the default display's width in pixels, as filled in by getSize.
    display.getSize(size)
    return size.x
}

fun getDensityName(): Density {
    return SharedInstances.imageManager.getDensity()
}

fun View.showSnackbarWithMessage(message: String) {
    val snackbar: Snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    val sbView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    // Raises the text's line limit so messages up to five lines are shown.
    sbView.maxLines = 5
    snackbar.show()
}

/**
 * The remainder by 1.0 is zero only for values without a fraction: 3.0 gives true, 3.5 leaves 0.5
 * and gives false.
 */
fun Double.isWholeNumber() = this % 1.0 == 0.0
