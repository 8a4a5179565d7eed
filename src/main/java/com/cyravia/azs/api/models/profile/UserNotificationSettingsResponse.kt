/*
 * Four boolean notification switches; marketing_push and service_push bind to camel-case property
 * names.
 */
package com.cyravia.azs.api.models.profile

import com.google.gson.annotations.SerializedName

class UserNotificationSettingsResponse(
    val sms: Boolean,
    val email: Boolean,
    @SerializedName("marketing_push")
    val marketingPush: Boolean,
    @SerializedName("service_push")
    val servicePush: Boolean
)
