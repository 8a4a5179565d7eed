/*
 * Pairs an Azs with match start and end offsets. toString returns its name and address joined by a
 * space.
 */
package com.cyravia.azs.ui.fragments.main.search

import com.cyravia.azs.entities.app.Azs

class SearchResult(val azs: Azs, val matchStart: Int, val matchEnd: Int) {
    val description: String
        get() = "${azs.name} ${azs.address}"

    override fun toString(): String {
        return description
    }
}
