/*
 * Car wash details parsed with Gson; the description field is read from the JSON key
 * mobile_stub_text.
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName

data class CarWashDetail(
    val id: String,
    val organizationId: String,
    val address: String,
    @SerializedName("mobile_stub_text")
    val description: String,
    val facilities: List<String>,
    val photos: List<Photo>
)
