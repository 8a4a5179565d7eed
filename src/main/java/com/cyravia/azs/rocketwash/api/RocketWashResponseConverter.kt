/*
 * Converts a Retrofit response body to the target type. The body is read once as text and parsed
 * into a JSON tree so the converter can check for a "status" member. If there is one, the body is
 * treated as an envelope: a "success" status returns the "data" member, and any other status
 * throws a ConversionException. A body without "status" is deserialized whole.
 */
package com.cyravia.azs.rocketwash.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class RocketWashResponseConverter<T> constructor(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {
    private val gsonParser = JsonParser()

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {

        // string() consumes the body, so the text is kept and reused both for the tree check and
        // for the plain deserialization.
        val json = value.string()
        val response = gsonParser.parse(json)

        return if (isResponseWithStatus(response)) {
            parseActual(response)
        } else {
            gson.fromJson(json, type)
        }
    }

    private fun isResponseWithStatus(response: JsonElement) = response.isJsonObject && response.asJsonObject.has(
        STATUS
    )

    private fun parseActual(response: JsonElement): T {
        val responseJson = response.asJsonObject

        val status = responseJson[STATUS]

        // On "success" the return exits parseActual, so statusString only ever holds a non-success
        // status; a status that is an object or array is kept as its JSON text.
        val statusString = if (status.isJsonPrimitive && status.asString == "success") {
            return gson.fromJson(responseJson["data"], type)
        } else {
            if (status.isJsonPrimitive) status.asString else status.toString()
        }

        // Only a "fail" status reads "errors" and "error_keys", and both must be JSON arrays; for
        // any other status both lists stay null.
        val errors = if (statusString == "fail") {
            gson.fromJson<List<RocketWashError>>(
                responseJson["errors"].asJsonArray,
                object : TypeToken<List<RocketWashError>>() {}.type
            )
        } else null

        val errorKeys =
            if (statusString == "fail") {
                gson.fromJson<List<String>>(
                    responseJson["error_keys"].asJsonArray,
                    object : TypeToken<List<String>>() {}.type
                )
            } else null

        // For example, {"status":"error"} throws ConversionException("error", null, null).
        throw ConversionException(statusString, errors, errorKeys)
    }

    companion object {

        private const val STATUS = "status"
    }
}
