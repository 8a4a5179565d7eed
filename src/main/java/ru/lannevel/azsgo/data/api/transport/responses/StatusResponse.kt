/*
 * Gson maps a status string with optional order details, and a no-argument constructor gives an
 * empty status with Order.STUB.
 */
package ru.lannevel.azsgo.data.api.transport.responses

import com.google.gson.annotations.SerializedName

import ru.lannevel.azsgo.data.api.transport.model.order.Order

data class StatusResponse(
        @SerializedName("status") val status: String,
        @SerializedName("orderDetails") val details: Order?
) {
    companion object {
        /**
         * One shared default instance, built through the no-argument constructor.
         */
        val STUB = StatusResponse()
    }

    constructor():this("", Order.STUB)
}
