package com.cyravia.azs.rocketwash.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list that never scrolls by itself, so it can sit inside a scrolling parent.
 */
class BlockingScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false

}
