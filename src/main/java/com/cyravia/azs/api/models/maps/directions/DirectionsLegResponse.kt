/*
 * Models one leg of a Directions route as Gson reads it, mapping the API's snake_case keys onto
 * camelCase properties. Each leg sits in DirectionsRouteResponse.legs and holds its ordered
 * DirectionsStepResponse entries.
 */
package com.cyravia.azs.api.models.maps.directions

import com.google.gson.annotations.SerializedName
import com.google.maps.model.LatLng
import org.joda.time.DateTime

/**
 * Distance and duration use this package's value-plus-text types, while locations reuse the maps
 * library's LatLng and times use Joda DateTime.
 */
class DirectionsLegResponse(@SerializedName("steps") var steps: Array<DirectionsStepResponse>,
                            @SerializedName("distance") var distance: DistanceResponse,
                            @SerializedName("duration") var duration: DurationResponse,
                            @SerializedName("duration_in_traffic") var durationInTraffic: DurationResponse,
                            @SerializedName("arrival_time") var arrivalTime: DateTime,
                            @SerializedName("departure_time") var departureTime: DateTime,
                            @SerializedName("start_location") var startLocation: LatLng,
                            @SerializedName("end_location") var endLocation: LatLng,
                            @SerializedName("start_address") var startAddress: String,
                            @SerializedName("end_address") var endAddress: String)
