/*
 * Builds the row model for the station list, where each ListItem is either a header carrying an
 * upper distance bound in metres or a row carrying one station. generateItemsList measures each
 * station's distance from the given point and sorts the stations by distance in a TreeMap. It then
 * walks growing ranges from getDistanceForPosition and emits a header before each range that holds
 * stations.
 */
package com.cyravia.azs.ui.adapters.listazs

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cyravia.azs.entities.app.Azs
import java.util.TreeMap

class ListItem {

    var distance = 0f
    var isHeader: Boolean = false
    var azs: Azs? = null

    /**
     * Only headers set distance; station rows keep 0.
     */
    constructor(distance: Float) {
        this.distance = distance
        this.isHeader = true
    }

    constructor(azs: Azs) {
        this.azs = azs
        this.isHeader = false
    }

    companion object {

        fun generateItemsList(location: LatLng?, azsList: List<Azs>): List<ListItem> {
            val itemList = ArrayList<ListItem>()

            // Without a point the stations keep their input order and no headers are added.
            if (location == null) {
                for (azs in azsList)
                    itemList.add(ListItem(azs))

                return itemList
            }

            val treeMap = TreeMap<Float, MutableList<Azs>>()

            // distanceBetween writes the distance in metres into res[0]; one array is reused for
            // every station.
            val res = FloatArray(1)
            for (azs in azsList) {
                Location.distanceBetween(location.latitude, location.longitude, azs.latitude, azs.longitude, res)
                // Stations at exactly the same distance share one key's list.
                treeMap.getOrPut(res[0]) { ArrayList() }.add(azs)
            }

            // Split stations into distance ranges, each non-empty range preceded by a header item
            if (treeMap.isNotEmpty()) {

                var fromRange = 0.0f
                var position = 0
                while (fromRange < treeMap.lastKey()) {

                    // Bounds run 500, 1000, 2000, 5000, 10000, 20000, so the ranges are [0,500),
                    // [500,1000) and onward.
                    val tillRange = getDistanceForPosition(position++)

                    // subMap includes fromRange and excludes tillRange, so a station at exactly
                    // 500 falls into the 500 to 1000 range.
                    val azsSet = treeMap.subMap(fromRange, tillRange)
                    fromRange = tillRange

                    if (azsSet.isNotEmpty()) {
                        itemList.add(ListItem(tillRange))

                        // Values come in ascending key order, so the nearest stations are listed
                        // first within each range.
                        for (azs in azsSet.values.flatten())
                            itemList.add(ListItem(azs))
                    }
                }
            }

            return itemList
        }

        // Upper bound in metres of the distance range at the given position
        private fun getDistanceForPosition(position: Int): Float {
            // Positions from 4 onward grow by 10000: position 4 gives 10000 and position 5 gives
            // 20000.
            when (position) {
                0 -> return 500f
                1 -> return 1000f
                2 -> return 2000f
                3 -> return 5000f
                else -> return ((position - 3) * 10000).toFloat()
            }
        }
    }
}
