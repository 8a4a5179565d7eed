/*
 * A ViewPager.PageTransformer hook, called with each page view and its position.
 */
package com.cyravia.azs.ui.views.viewpager

import android.view.View
import androidx.viewpager.widget.ViewPager

class FadePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
    }
}
