/*
 * Supplies data-binding adapters that turn custom layout attributes into font, image, margin,
 * enabled, refreshing and visibility changes on views. Image loading goes through the shared image
 * manager, and most adapters log their input first.
 */
package com.cyravia.azs.ui

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.setFontStyle

private const val TAG = "Binding Adapters"

@BindingAdapter("fontStyle")
fun setFont(textView: TextView, fontStyle: FontStyle) {
    Logger.i(TAG, "setFontStyle: $fontStyle")
    textView.setFontStyle(fontStyle)
}

@BindingAdapter("font")
fun setFont(textView: TextView, fontName: String) {
    // A new Typeface is built from the named asset on every bind, and the name is a path inside
    // the app's assets.
    textView.typeface = Typeface.createFromAsset(textView.context.assets, fontName)
}

@BindingAdapter("urlBanner")
fun setUrlWithLayouts(imageView: ImageView, url: String?) {
    Logger.i(TAG, "setUrl: $url")
    // A null URL clears the image with resource 0 rather than leaving an earlier banner in place.
    if (url == null){
        imageView.setImageResource(0)
        return
    }

    SharedInstances.imageManager.setImageForImageViewWithCallback(imageView, url) {
    }
}

@BindingAdapter("imageUri", "imagePlaceHolder", requireAll = false)
fun setImageUri(imageView: ImageView, uri: Uri?, imagePlaceHolder: Drawable?) {
    Logger.i(TAG, "setImageUrl: $uri placeHolder: $imagePlaceHolder")
    // There are three cases: a URI with a non-empty path is loaded, otherwise a given placeholder
    // is shown, and otherwise the null or pathless URI still goes to the image manager. With
    // requireAll false, an absent attribute arrives as null.
    if (uri != null && !uri.path.isNullOrEmpty()) {
        SharedInstances.imageManager.setImageForImageView(imageView, uri)
    } else if (imagePlaceHolder != null) {
        imageView.setImageDrawable(imagePlaceHolder)
    } else {
        SharedInstances.imageManager.setImageForImageView(imageView, uri)
    }
}

@BindingAdapter("layout_marginTop")
fun setTopmargin(view: View, topMargin : Float) {
    Logger.i(TAG, "topMargin: $topMargin")
    // The layout params must be MarginLayoutParams, or the cast throws. The float is rounded to
    // whole pixels, so 12.5 becomes 13, and setting the params again requests a new layout.
    val p = view.getLayoutParams() as ViewGroup.MarginLayoutParams;
    p.setMargins(p.leftMargin, Math.round(topMargin), p.rightMargin, p.bottomMargin);

    view.setLayoutParams(p);
}

@BindingAdapter("enabled")
fun setEnabled(view: View, enabled: Boolean){
    view.isEnabled = enabled
}

@BindingAdapter("refreshing")
fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean){
    view.isRefreshing = refreshing
}

/**
 * Both adapters share this attribute, and a FloatingActionButton gets this narrower-typed one with
 * its own show and hide animations.
 */
@BindingAdapter("animVisibility")
fun setAnimVisibility(button: FloatingActionButton, visibility: Boolean){
    Logger.i(TAG, "setAnimVisibility: view: $button : $visibility")
    if(visibility){
        button.show()
    } else {
        button.hide()
    }
}

@BindingAdapter("animVisibility")
fun setAnimateAlpha(view: View, show: Boolean){
    Logger.i(TAG, "setAnimateAlpha: view: $view: $show")
    if(show){
        // Only alpha is animated, so a faded-out view keeps its space and its visibility.
        view.animate().alpha(1f)
    } else {
        view.animate().alpha(0f)
    }
}
