/*
 * Data binding adapters that map layout attributes onto view helpers. Visibility goes through
 * isVisible. A drawable resource id is passed to setDrawableReses at a different argument position
 * for start, top or end, with 0 in the positions before it. An image URL is loaded into an
 * ImageView by Glide.
 */
package com.cyravia.azs.core.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

@BindingAdapter("android:visibility")
fun setVisible(view: View, isVisible: Boolean) {
    view.isVisible = isVisible
}

@BindingAdapter("android:drawableStart")
fun setDrawableStart(view: TextView, res: Int) {
    view.setDrawableReses(res)
}

@BindingAdapter("android:drawableTop")
fun setDrawableTop(view: TextView, res: Int) {
    view.setDrawableReses(0, res)
}

@BindingAdapter("android:drawableEnd")
fun setDrawableEnd(view: TextView, res: Int) {
    view.setDrawableReses(0, 0, res)
}
@BindingAdapter("bind:glideSrc")
fun loadUrl(view: ImageView, url: String?): ViewTarget<ImageView, Drawable> =
  Glide
    .with(view)
    .load(url)
    .into(view)
