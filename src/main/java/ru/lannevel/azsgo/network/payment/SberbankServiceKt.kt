@file:JvmName("SberbankServiceKt")

package ru.lannevel.azsgo.network.payment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.SingleTransformer

import okhttp3.ResponseBody

import retrofit2.Response

import ru.lannevel.azsgo.data.api.payment.exceptions.SberbankError
import ru.lannevel.azsgo.data.api.payment.responses.SberbankApiError

fun <O> SberbankService.parseIntoOrError(gson: Gson, type: TypeToken<O>): SingleTransformer<Response<ResponseBody>, O> {
    return SingleTransformer { outerSource ->
        outerSource.map {
            // The body stream can be read only once, so it is read here; a response with neither
            // body yields an empty string.
            val isError = it.errorBody() != null
            val body = it.body()?.string() ?: it.errorBody()?.string() ?: ""
            try {
                // Both an HTTP error and a successful body containing errorCode jump to the catch,
                // which parses the body as SberbankApiError instead.
                if (isError) throw RuntimeException("You shall not pass!")
                if (body.contains("errorCode")) throw RuntimeException("You shall not pass!")
                gson.fromJson<O>(body, type.type)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                // A body that fails to parse as O also ends here, so it surfaces as SberbankError.
                throw SberbankError(gson.fromJson<SberbankApiError>(body, SberbankApiErrorToken().type))
            }
        }
    }
}
