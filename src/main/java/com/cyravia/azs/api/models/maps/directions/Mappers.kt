/*
 * Converts the app's directions response tree into the Google Maps client model objects, with one
 * extension function per level. Calling map() on a DirectionsResponse walks down routes, legs and
 * steps. Each level builds a new library object, copies its own fields and turns its child lists
 * into the arrays the library fields hold. Distance and duration values go through their own small
 * mappers.
 */
package com.cyravia.azs.api.models.maps.directions

import com.google.maps.model.DirectionsLeg
import com.google.maps.model.DirectionsResult
import com.google.maps.model.DirectionsRoute
import com.google.maps.model.DirectionsStep
import com.google.maps.model.Distance
import com.google.maps.model.Duration

fun DirectionsResponse.map(): DirectionsResult {
    val directionsResult = DirectionsResult()

    directionsResult.geocodedWaypoints = this.geocodedWaypoints
    // The outer map is the Kotlin collection function, while the inner it.map() resolves by
    // receiver type to the DirectionsRouteResponse extension below, so a list of three routes
    // yields an array of three DirectionsRoute objects.
    directionsResult.routes = this.routes.map { it.map() }.toTypedArray()

    return directionsResult
}

fun DirectionsRouteResponse.map(): DirectionsRoute {
    val res = DirectionsRoute()

    res.waypointOrder = this.waypointOrder
    res.overviewPolyline = this.overviewPolyline
    res.summary = this.summary
    res.legs = this.legs.map { it.map() }.toTypedArray()
    res.bounds = this.bounds
    res.copyrights = this.copyrights
    res.fare = this.fare
    res.warnings = this.warnings

    return res
}

fun DirectionsLegResponse.map(): DirectionsLeg {
    val res = DirectionsLeg()

    res.steps = steps.map { it.map() }.toTypedArray()
    res.distance = distance.map()
    res.duration = duration.map()
    res.durationInTraffic = durationInTraffic.map()
    res.arrivalTime = arrivalTime
    res.departureTime = departureTime
    res.startAddress = startAddress
    res.startLocation = startLocation
    res.endAddress = endAddress
    res.endLocation = endLocation

    return res
}

fun DurationResponse.map(): Duration {
    val res = Duration()

    res.inSeconds = inSeconds
    res.humanReadable = humanReadable

    return res
}

fun DirectionsStepResponse.map(): DirectionsStep {
    val res = DirectionsStep()

    res.htmlInstructions = htmlInstructions
    res.distance = distance.map()
    res.maneuver = maneuver
    res.duration = duration
    res.startLocation = startLocation
    res.endLocation = endLocation
    res.steps = steps
    res.polyline = polyline
    res.travelMode = travelMode
    res.transitDetails = transitDetails

    return res
}

fun DistanceResponse.map(): Distance {
    val res = Distance()

    res.inMeters = inMeters
    res.humanReadable = humanReadable

    return res
}
