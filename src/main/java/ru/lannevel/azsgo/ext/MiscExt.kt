/*
 * Holds a null-branching helper that returns whichever lambda's result applies, and a status bar
 * height lookup that is cached in a file-level variable after its first call.
 */
package ru.lannevel.azsgo.ext

import android.content.res.Resources

fun <T, R> T?.ifNotNullOrElse(onNonNull: ((T) -> R), onNull: (() -> R)): R =
    if (this == null) {
        onNull()
    } else {
        onNonNull(this)
    }

// Cached status bar height in pixels
private var cachedStatusBarHeight: Int? = null

fun Resources.getStatusBarHeight(): Int {
    if (cachedStatusBarHeight == null) {
        // The fallback is 25 dp rounded up, so a density of 2.75 gives 68.75 and then 69 px; it is
        // kept only if the system dimen is absent.
        var result = Math.ceil(25 * displayMetrics.density.toDouble()).toInt()
        val resourceId = getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = getDimensionPixelSize(resourceId)
        }
        cachedStatusBarHeight = result
    }
    return cachedStatusBarHeight!!
}
