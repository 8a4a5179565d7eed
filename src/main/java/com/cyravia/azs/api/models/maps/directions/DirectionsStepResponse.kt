/*
 * One step within a leg, mixing this package's DistanceResponse with the maps library's Duration,
 * LatLng, polyline, travel mode and transit types.
 */
package com.cyravia.azs.api.models.maps.directions

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.maps.internal.DurationAdapter
import com.google.maps.model.DirectionsStep
import com.google.maps.model.Duration
import com.google.maps.model.EncodedPolyline
import com.google.maps.model.LatLng
import com.google.maps.model.TransitDetails
import com.google.maps.model.TravelMode

class DirectionsStepResponse(@SerializedName("html_instructions") var htmlInstructions: String,
                             var distance: DistanceResponse,
                             @Deprecated("") var maneuver: String,
                             @field:JsonAdapter(DurationAdapter::class) var duration: Duration,
                             @SerializedName("start_location") var startLocation: LatLng,
                             @SerializedName("end_location") var endLocation: LatLng,
                             var steps: Array<DirectionsStep>,
                             var polyline: EncodedPolyline,
                             @SerializedName("travel_mode") var travelMode: TravelMode,
                             @SerializedName("transit_details") var transitDetails: TransitDetails)
