/*
 * The top-level Directions reply that Gson builds from the JSON body, holding the geocoded
 * waypoints and the candidate routes.
 */
package com.cyravia.azs.api.models.maps.directions

import com.google.gson.annotations.SerializedName
import com.google.maps.model.GeocodedWaypoint

/**
 * errorMessage is the only property with a default, so Kotlin callers may omit it.
 */
class DirectionsResponse(@SerializedName("geocoded_waypoints") var geocodedWaypoints: Array<GeocodedWaypoint>,
                         @SerializedName("routes") var routes: Array<DirectionsRouteResponse>,
                         @SerializedName("status") var status: String,
                         @SerializedName("error_message") var errorMessage: String = "")
