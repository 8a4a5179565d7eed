/*
 * Shrinks this LinearLayout to a requested height and later restores the earlier height, passing
 * both ends to animateHeight; the collapsed flag pairs each collapseLayout with one expandLayout.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.animateHeight

class CollapsingView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    var collapsed = false
    val TAG = javaClass.simpleName

    var previousHeight: Int = 0


    fun collapseLayout(targetHeight: Int) {
        Logger.i(TAG, "collapse prev: $height collapsed: $collapsed")
        if (collapsed) return
        // Saved before animating so expandLayout can return to the height before collapsing; a
        // repeated collapse returns early and cannot overwrite it.
        previousHeight = height
        animateHeight(height, targetHeight)
        collapsed = true
    }

    /**
     * Leaves collapsed unchanged, so expandLayout still acts only after collapseLayout.
     */
    fun collapseLayoutWithoutAnimation(targetHeight: Int) {
        previousHeight = height
        animateHeight(height, targetHeight)
    }

    fun expandLayout() {
        Logger.i(TAG, "expand prev: $previousHeight collapsed: $collapsed")
        if (!collapsed) return
        animateHeight(height, previousHeight)
        collapsed = false
    }
}
