/*
 * Extension helpers for Android views that tint backgrounds, images, text and progress indicators,
 * set compound drawables, switch visibility, inflate layouts and bindings, and iterate children,
 * tabs and typed attributes. The resource-id variants resolve a color, string or drawable through
 * the view's context and then delegate to the value-based overloads. The drawable accessors and
 * setters all go through setDrawables, so changing one slot keeps the other three.
 */
package com.cyravia.azs.core.utils

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout

fun Drawable.tintCompat(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}

fun View.tintBackgroundRes(@ColorRes colorRes: Int) {
    tintBackground(context.getColorCompat(colorRes))
}

fun View.tintBackground(@ColorInt color: Int) = tintBackground(ColorStateList.valueOf(color))

fun View.tintBackground(colorList: ColorStateList) {
    ViewCompat.setBackgroundTintList(this, colorList)
}

fun ImageView.tintSrcCompatRes(@ColorRes colorRes: Int) {
    tintSrcCompat(context.getColorCompat(colorRes))
}

fun ImageView.tintSrcCompat(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(context.getColorCompat(colorRes))
}

fun TextView.trySetText(@StringRes textRes: Int) {
    trySetText(context.getString(textRes))
}

/**
 * Compares string forms and skips setText when they match, so an unchanged value does not reset
 * the text or fire its text watchers.
 */
fun TextView.trySetText(text: String) {
    if (this.text.toString() != text) setText(text)
}

/**
 * Index 0 is the left slot of compoundDrawables, and setDrawables passes start to that same left
 * position, so reads and writes stay consistent.
 */
var TextView.drawableStart: Drawable?
    get() = compoundDrawables[0]
    set(value) = setDrawables(start = value)

var TextView.drawableTop: Drawable?
    get() = compoundDrawables[1]
    set(value) = setDrawables(top = value)

var TextView.drawableEnd: Drawable?
    get() = compoundDrawables[2]
    set(value) = setDrawables(end = value)

var TextView.drawableBottom: Drawable?
    get() = compoundDrawables[3]
    set(value) = setDrawables(bottom = value)

/**
 * Each parameter defaults to the drawable currently in its slot, so a call such as
 * setDrawables(top = d) replaces only the top drawable.
 */
fun TextView.setDrawables(
        start: Drawable? = drawableStart,
        top: Drawable? = drawableTop,
        end: Drawable? = drawableEnd,
        bottom: Drawable? = drawableBottom
) {
    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}

fun TextView.setDrawableReses(
        @DrawableRes startRes: Int = 0,
        @DrawableRes topRes: Int = 0,
        @DrawableRes endRes: Int = 0,
        @DrawableRes bottomRes: Int = 0
) {
    // For example, setDrawableReses(endRes = someRes) loads only the end drawable and keeps the
    // start, top and bottom drawables unchanged.
    setDrawables(
            getNewDrawable(startRes, 0),
            getNewDrawable(topRes, 1),
            getNewDrawable(endRes, 2),
            getNewDrawable(bottomRes, 3)
    )
}

// A resource id of 0 keeps the drawable currently set at that position.
private fun TextView.getNewDrawable(
        @DrawableRes res: Int,
        index: Int
): Drawable? = if (res == 0) compoundDrawables[index] else context.getDrawableCompat(res)

/**
 * The JVM name avoids a clash with the setter generated for the isVisible extension property,
 * which would also be setVisible(View, boolean); Java callers use setVisibleTo.
 */
@JvmName("setVisibleTo")
infix fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Hiding uses GONE, which frees the view's layout space; use makeInvisible to keep that
        // space.
        visibility = if (value) View.VISIBLE else View.GONE
    }

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.hasView(@IdRes viewId: Int): Boolean {
    return findViewById<View>(viewId) != null
}

fun ViewGroup.inflate(
        @LayoutRes layout: Int,
        attachToRoot: Boolean = false
): View {
    // The group is passed as the parent even when not attaching, so the inflated root gets layout
    // params from this group.
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

fun <T : ViewDataBinding> ViewGroup.inflateBinding(
        @LayoutRes layout: Int,
        attachToRoot: Boolean = false
): T {
    return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layout,
            this,
            attachToRoot
    )
}

fun ProgressBar.tintRes(@ColorRes colorRes: Int) {
    if (isLollipop()) {
        indeterminateDrawable.setColorFilter(
                context.getColorCompat(colorRes), PorterDuff.Mode.SRC_IN
        )
    } else {
        // The else branch wraps the drawable so it can be tinted, then unwraps it and assigns it
        // back to the progress bar.
        val drawable: Drawable = DrawableCompat.wrap(indeterminateDrawable)
        drawable.tintCompat(context.getColorCompat(colorRes))
        indeterminateDrawable = DrawableCompat.unwrap<Drawable>(drawable)
    }
}

inline fun ViewGroup.forEachChild(block: (View) -> Unit) {
    for (i in 0 until childCount) block(getChildAt(i))
}

inline fun TabLayout.forEachTab(block: (TabLayout.Tab) -> Unit) {
    // getTabAt can return null, and such indices are skipped.
    for (i in 0 until tabCount) getTabAt(i)?.let(block)
}

inline fun TypedArray.use(block: TypedArray.() -> Unit) {
    // recycle runs in finally even if the block throws, so the array must not be used after this
    // call.
    try {
        this.block()
    } finally {
        recycle()
    }
}
