/*
 * Provides an extension that turns a raw Retrofit response into a parsed object or an ApiError. It
 * takes the body text, or else the error body text, or else "{}", logs it and parses it with Gson
 * into the requested type. Flagged errors, null parse results and parse failures are all parsed as
 * GpayApiError and thrown wrapped in ApiError.
 */
package ru.lannevel.azsgo.network.transport

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.SingleTransformer
import okhttp3.ResponseBody
import retrofit2.Response
import ru.lannevel.azsgo.data.api.transport.exceptions.ApiError
import ru.lannevel.azsgo.data.api.transport.responses.GpayApiError

inline fun <reified O : Any> GPayService.parseIntoOrError(
    gson: Gson,
    type: TypeToken<O>
): SingleTransformer<Response<ResponseBody>, O> {
    return SingleTransformer { outer ->
        outer.map { inner ->
            val error = inner.errorBody() != null || inner.code() > 299
            // A ResponseBody can be read only once, so both texts are read here and reused below.
            var json = inner.body()?.string()
            val errorJson = inner.errorBody()?.string()
            json = json ?: errorJson
            json = json ?: "{}"
            Log.d("AZS_GO_GPN/Networking", "response: $json")

            try {
                when (error) {
                    true -> throw RuntimeException("Received an error: $errorJson")
                    false -> {
                        val obj: O? = gson.fromJson(json, type.type)
                        if (obj != null) return@map obj
                        else throw RuntimeException("Could not parse \"$json\" meaningfully!")
                    }
                }

            } catch (t: Throwable) {
                // This also catches the RuntimeExceptions thrown above. If the text cannot be
                // parsed as GpayApiError either, the Gson exception escapes instead of ApiError.
                t.printStackTrace()
                // On any failure the body is read as the API's error structure.
                val typeToken = object : TypeToken<GpayApiError>() {}
                val gpayError: GpayApiError = gson.fromJson(json, typeToken.type)
                throw ApiError(gpayError)
            }
        }
    }
}
