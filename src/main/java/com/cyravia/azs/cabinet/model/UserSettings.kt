/*
 * Flattens the main, notification and additional sections of a UserResponse into one settings
 * object, and offers a no-argument constructor with blank strings and false flags for when no
 * profile exists. Age range and communication method are each kept as a selected key plus a map of
 * available options, and two computed properties turn the key into its label on every read.
 */
package com.cyravia.azs.cabinet.model

import com.cyravia.azs.api.models.profile.UserResponse

class UserSettings(
    val avatar: String,
    val name: String,
    val phone: String,
    val email: String,
    val tempEmail: String,
    val birthDate: String,
    val isBirthDateEditable: Boolean,
    val region: String,
    val hasPassword: Boolean,
    val sms: Boolean,
    val emailNotification: Boolean,
    val marketingPush: Boolean,
    val servicePush: Boolean,
    val gender: String,
    val children: String,
    val selectedAgeRange: String,
    val preferredCommunicationMethod: String,
    val ageRanges: Map<String, String> = emptyMap(),
    val communicationMethods: Map<String, String> = emptyMap()
) {

    /**
     * Leaves both option maps empty, so ageRange and communicationMethod read as empty strings.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        "",
        false,
        false,
        false,
        false,
        false,
        "",
        "",
        "",
        ""
    )

    /**
     * A null tempEmail or null selected key is stored as an empty string.
     */
    constructor(response: UserResponse) : this(
        response.main.avatar,
        response.main.name,
        response.main.phone,
        response.main.email,
        response.main.tempEmail ?: "",
        response.main.birthDate,
        response.main.isBirthDateEditable,
        response.main.region,
        response.main.hasPassword,
        response.notifications.sms,
        response.notifications.email,
        response.notifications.marketingPush,
        response.notifications.servicePush,
        response.additional.gender,
        response.additional.children,
        response.additional.ageRange.selected ?: "",
        response.additional.preferredCommunicationMethod.selected ?: "",
        response.additional.ageRange.available,
        response.additional.preferredCommunicationMethod.available,
    )

    /**
     * Example: with selectedAgeRange "a" and ageRanges {"a" to "x"}, this gives "x"; an unknown or
     * blank key gives "".
     */
    val ageRange: String
        get() = ageRanges[selectedAgeRange] ?: ""

    val communicationMethod: String
        get() = communicationMethods[preferredCommunicationMethod] ?: ""

}
