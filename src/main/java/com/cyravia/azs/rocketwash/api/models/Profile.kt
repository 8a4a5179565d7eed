/*
 * User profile parsed by Gson; name and avatar may be null, and cars are read from
 * cars_attributes.
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName

data class Profile(
    val id: String,
    val name: String?,
    val avatar: String?,
    val phone: String,
    @SerializedName("cars_attributes")
    val cars: List<Car>
)
