/*
 * Receives the two kinds of click that AzsMarkerManager tells apart: a single Azs with its marker,
 * or a whole cluster.
 */
package com.cyravia.azs.ui.fragments.map.marker

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.cyravia.azs.entities.app.Azs

interface OnAzsMarkerClickListener {

    fun onAzsMarkerClick(azs: Azs, marker: Marker)

    fun onClusterClick(cluster: Cluster<*>)

}
