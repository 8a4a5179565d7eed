/*
 * Describes a region that sorts by its sort field, so the Moscow region (0) comes before the Saint
 * Petersburg one (1). Its map bounds are filled in from the stations whose numeric region code
 * equals this region's id.
 */
package com.cyravia.azs.entities.app

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class Region(val id: Long, val name: String, val mainRegion: String, val sort: Int) : Comparable<Region> {
    /**
     * These are declared outside the constructor, so the bounds take no part in equals, hashCode
     * or copy.
     */
    var northeast: LatLng? = null
    var southwest: LatLng? = null

    companion object {
        const val MSK_REGION_ID: Long = 136L
        const val SPB_REGION_ID: Long = 139L

        val SPB_REGION = Region(SPB_REGION_ID, "Ленинградская область", "Санкт-Петербург/ЛО", 1)

        val MSK_REGION = Region(MSK_REGION_ID, "Московская область", "Москва/МО", 0)
        val DEFAULT = MSK_REGION
    }

    override fun compareTo(other: Region): Int {
        return this.sort.compareTo(other.sort)
    }

    fun calculateBoundsFromAzses(azses: List<Azs>): Region {
        val builder = LatLngBounds.builder()
        azses.forEach {
            // Codes that do not parse as a number are skipped. If no station matches, build()
            // throws.
            it.region.toLongOrNull()?.let { regionId ->
                if (this.id == regionId) {
                    builder.include(it.point)
                }
            }
        }
        val bounds = builder.build()
        this.northeast = bounds.northeast
        this.southwest = bounds.southwest
        return this
    }
}
