package ru.lannevel.azsgo.data.api.transport.responses

import com.google.gson.annotations.SerializedName

/**
 * json-ответ сервера, содержащий пароль
 */
data class PasswordResponse(
        @SerializedName("password") val password: String
)
