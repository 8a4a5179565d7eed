/*
 * A distance as a metre count plus the API's display text.
 */
package com.cyravia.azs.api.models.maps.directions

import com.google.gson.annotations.SerializedName

class DistanceResponse(@SerializedName("value") var inMeters: Long = 0,
                       @SerializedName("text") var humanReadable: String)
