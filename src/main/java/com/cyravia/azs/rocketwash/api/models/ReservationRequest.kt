/*
 * Request body for creating a reservation; washId is sent as service_location_id and services as a
 * single string.
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName

class ReservationRequest(
    @SerializedName("service_location_id")
    val washId: String,
    val organizationId: String,
    val carId: String,
    val timeFrom: String,
    val channel: String,
    val services: String
) {
    /**
     * Wraps one service id.
     */
    class Service(val id: String)
}
