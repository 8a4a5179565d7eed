/*
 * Pairs a time slot, read from JSON key "time_from_no_time_zone", with a price string.
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimePeriod(
        @SerializedName("time_from_no_time_zone") val time: String,
        val price: String
): Serializable
