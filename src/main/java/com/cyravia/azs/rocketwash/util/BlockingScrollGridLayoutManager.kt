/*
 * Grid layout manager that always allows horizontal scrolling and never allows vertical scrolling.
 */
package com.cyravia.azs.rocketwash.util

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class BlockingScrollGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun canScrollHorizontally(): Boolean = true
    override fun canScrollVertically(): Boolean = false

}
