/*
 * Wraps an Azs as a map clustering item, taking its position from the point, its title from the
 * name and its snippet from the address.
 */
package com.cyravia.azs.ui.fragments.map.marker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.cyravia.azs.entities.app.Azs

data class AzsMarkerItem(
    val azs: Azs
) : ClusterItem {
    override fun getPosition(): LatLng = azs.point

    override fun getTitle(): String = azs.name

    override fun getSnippet(): String = azs.address

}
