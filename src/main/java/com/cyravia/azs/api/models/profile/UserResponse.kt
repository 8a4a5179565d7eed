/*
 * Groups a user's main, notification and additional settings.
 */
package com.cyravia.azs.api.models.profile

class UserResponse(
    val main: UserMainSettingsResponse,
    val notifications: UserNotificationSettingsResponse,
    val additional: UserAdditionalSettingsResponse
)
