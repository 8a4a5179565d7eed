package com.cyravia.azs.api.models.maps.directions

import com.google.gson.annotations.SerializedName
import com.google.maps.model.Bounds
import com.google.maps.model.EncodedPolyline
import com.google.maps.model.Fare

/**
 * waypointOrder is a primitive int array, so Gson reads plain integers here with no boxed objects.
 */
class DirectionsRouteResponse(@SerializedName("summary") var summary: String,
                              @SerializedName("legs") var legs: Array<DirectionsLegResponse>,
                              @SerializedName("waypoint_order") var waypointOrder: IntArray,
                              @SerializedName("overview_polyline") var overviewPolyline: EncodedPolyline,
                              @SerializedName("bounds") var bounds: Bounds,
                              @SerializedName("copyrights") var copyrights: String,
                              @SerializedName("fare") var fare: Fare,
                              @SerializedName("warnings") var warnings: Array<String>)
