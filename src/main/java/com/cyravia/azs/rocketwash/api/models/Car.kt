/*
 * A car record whose make and model ids are read by Gson from snake_case JSON keys.
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName

data class Car @JvmOverloads constructor(
    val id: String,
    val tag: String,
    @SerializedName("car_make_id") val brandId: String,
    @SerializedName("car_model_id") val modelId: String
)
