/*
 * Sends map marker clicks to a listener. Once a cluster renderer has been set, the renderer tells
 * whether the clicked marker stands for one AzsMarkerItem or for a whole cluster. The matching
 * listener method is then called.
 */
package com.cyravia.azs.ui.fragments.map.marker

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.MarkerManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.cyravia.azs.log.Logger

class AzsMarkerManager(map: GoogleMap, private val listener: OnAzsMarkerClickListener) : MarkerManager(map) {

    private var renderer: DefaultClusterRenderer<*>? = null

    fun setRenderer(renderer: DefaultClusterRenderer<*>) {
        this.renderer = renderer
    }

    /**
     * Always returns true, so the map treats the click as handled. Nothing is reported if
     * setRenderer was never called, or if the marker matches neither an item nor a cluster.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        Logger.i(javaClass.simpleName ?: "object is null", "onMarkerClick ${marker.id}")
        renderer?.let {
            val clusterItem = renderer!!.getClusterItem(marker)
            if (clusterItem != null) {
                // The cast requires every item the renderer holds to be an AzsMarkerItem; any
                // other type throws ClassCastException.
                val azs = (clusterItem as AzsMarkerItem).azs
                listener.onAzsMarkerClick(azs, marker)
            } else {
                val cluster = renderer!!.getCluster(marker)
                if (cluster != null) {
                    listener.onClusterClick(cluster)
                }
            }
        }
        return true
    }
}
