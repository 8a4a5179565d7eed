/*
 * Main profile fields; @SerializedName binds the snake-case keys, is_set_passw becomes
 * hasPassword, and tempEmail is the only nullable field.
 */
package com.cyravia.azs.api.models.profile

import com.google.gson.annotations.SerializedName

class UserMainSettingsResponse(
    val avatar: String,
    val name: String,
    val phone: String,
    val email: String,
    @SerializedName("temp_email")
    val tempEmail: String?,
    @SerializedName("birth_date")
    val birthDate: String,
    @SerializedName("is_birth_date_editable")
    val isBirthDateEditable: Boolean,
    val region: String,
    @SerializedName("is_set_passw")
    val hasPassword: Boolean
)
