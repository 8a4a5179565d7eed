/*
 * A duration as a second count plus the API's display text.
 */
package com.cyravia.azs.api.models.maps.directions

import com.google.gson.annotations.SerializedName

class DurationResponse(@SerializedName("value") var inSeconds: Long = 0,
                       @SerializedName("text") var humanReadable: String)
