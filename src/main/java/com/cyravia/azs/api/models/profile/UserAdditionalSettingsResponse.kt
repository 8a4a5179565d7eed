/*
 * Additional profile settings; @SerializedName binds age_range and preferred_method_communication
 * to camel-case properties, while gender and children stay plain strings.
 */
package com.cyravia.azs.api.models.profile

import com.google.gson.annotations.SerializedName

class UserAdditionalSettingsResponse(
    val gender: String,
    @SerializedName("age_range")
    val ageRange: AgeRangeResponse,
    val children: String,
    @SerializedName("preferred_method_communication")
    val preferredCommunicationMethod: PreferredCommunicationMethod
)
