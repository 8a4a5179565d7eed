/*
 * Holds one shared instance of each of three standard Android animation interpolators:
 * accelerating, decelerating, and both.
 */
package com.cyravia.azs.core.utils

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

object Interpolators {
    val ACC = AccelerateInterpolator()
    val DEC = DecelerateInterpolator()
    val ACC_DEC = AccelerateDecelerateInterpolator()
}
