/*
 * Orders regions by Region's own Comparable ordering, returning a new list.
 */
package com.cyravia.azs.api

import com.cyravia.azs.entities.app.Region

import io.reactivex.functions.Function

object RegionsSorter : Function<List<Region>, List<Region>> {
    override fun apply(list: List<Region>): List<Region> {
        // The input list is left unchanged.
        return list.sorted()
    }
}
