/*
 * Declares the one FAQ endpoint as a raw Response inside a Single, plus an Rx transformer that
 * parses such a response with Gson. Callers compose getFaq() with parseIntoOrError so an error
 * response becomes a stream error rather than a parsed value.
 */
package ru.lannevel.azsgo.network.questions

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.SingleTransformer
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface FaqService {

    @GET("yio49qZxGWkBxa26")
    fun getFaq(): Single<Response<ResponseBody>>

}

fun <O : Any> FaqService.parseIntoOrError(
    gson: Gson,
    type: TypeToken<O>
): SingleTransformer<Response<ResponseBody>, O> {
    return SingleTransformer { outer -> /* source */
        outer.map { inner ->
            val isError = inner.errorBody() != null
            // The success body wins over the error body, and if both are null the text is empty.
            // string() consumes the body, so it is read just once here.
            val text: String = inner.body()?.string() ?: inner.errorBody()?.string() ?: ""
            Log.d("AzsGo/Networking/fuel", "response: $text")
            try {
                // A response with an error body is logged first and then fails the Single.
                if (isError) {
                    throw RuntimeException("You shall not pass!")
                }
                gson.fromJson<O>(text, type.type)
            } catch (e: Throwable) {
                e.printStackTrace()
                throw e
            }
        }
    }
}
