/*
 * Wraps a gas station as an item for the map clustering library, building its position from the
 * given coordinates and exposing a fixed title and snippet, plus a mutable selection flag.
 */
package ru.lannevel.azsgo.marker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation

class StationClusterItem(
    lat: Double,
    lon: Double,
    val station: UiGasStation,
    title: String = "",
    snippet: String = "",
    val tag: String,
    var isSelected: Boolean = false
) : ClusterItem {

    private val position: LatLng = LatLng(lat, lon)
    private var title = title
    private var snippet = snippet

    override fun getPosition(): LatLng = position
    override fun getTitle(): String = title
    override fun getSnippet(): String = snippet
    val stationType get() = station.type
}
