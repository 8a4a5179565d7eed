package ru.lannevel.azsgo.data.api.transport.responses

import com.google.gson.annotations.SerializedName

/**
 * json-ответ backend-сервера, содержащий идентификатор запроса
 */
data class RedirectingResponse(
    @SerializedName("requestId")
    val requestId: String
)
