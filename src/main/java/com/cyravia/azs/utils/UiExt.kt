/*
 * Extension helpers for Android dialogs, input fields, intents, fonts, visibility and background
 * colors. Each function acts only on its receiver and keeps no state between calls.
 */
package com.cyravia.azs.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyravia.azs.ui.FontStyle
import java.io.Serializable

/**
 * Adds the dialog in its own transaction. An IllegalStateException thrown during the add or commit
 * is printed and swallowed, so the dialog simply does not appear.
 */
fun DialogFragment.showSafely(manager: FragmentManager, tag: String) {
    try {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

private fun <T : View> View.viewWithId(@IdRes id: Int): T = findViewById<T>(id)

private fun <T : View> Activity.viewWithId(@IdRes id: Int): T = findViewById<T>(id)

/**
 * Validation runs on every focus change, whether the field gains or loses focus, and on every
 * editor action. A failing check sets the error text, but neither listener clears it, and a null
 * validator makes both listeners do nothing.
 */
fun EditText.setValidator(errorMessage: String, validator: ((String) -> Boolean)?) {

    setOnFocusChangeListener { _, _ ->
        validator?.let {
            if (!it(text.toString())) {
                error = errorMessage
            }
        }
    }

    setOnEditorActionListener { _, _, event ->
        validator?.let {
            if (!it(text.toString())) {
                error = errorMessage
            }
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        false
    }
}

/**
 * Returns the same intent so that calls can be chained. The String overload below sends strings
 * through putExtra's String variant.
 */
fun <T : Serializable> Intent.putParam(parameterName: String, param: T): Intent {
    this.putExtra(parameterName, param)
    return this
}

fun <T : String> Intent.putParam(parameterName: String, param: T): Intent {
    this.putExtra(parameterName, param)
    return this
}

fun TextView.setFontStyle(fontStyle: FontStyle) {
    when (fontStyle) {
        FontStyle.NORMAL -> typeface = Typeface.createFromAsset(context.assets, "Roboto-Regular.ttf")
        FontStyle.MEDIUM -> typeface = Typeface.createFromAsset(context.assets, "Roboto-Medium.ttf")
        FontStyle.BOLD -> typeface = Typeface.createFromAsset(context.assets, "Roboto-Bold.ttf")
    }
}
fun View.visible(isVisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, while visibleGone uses GONE, which frees
    // that space.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
fun View.visibleGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recolored in place. Any
 * other drawable type, or a null background, leaves the view unchanged.
 */
fun View.setShapeBackground(@ColorInt color: Int) {
    background?.let {
        when (it) {
            is ShapeDrawable -> it.paint.color = color
            is GradientDrawable -> it.setColor(color)
            is ColorDrawable -> it.color = color
        }
    }
}
