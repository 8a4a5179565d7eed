/*
 * Adds the token header to each request and turns one call into a two-step exchange. The first
 * call must answer 200 with a JSON body holding a request id. Then a GET to the response path for
 * that id is polled until the answer is not 204. A failed first step or a poll that throws yields
 * a local response with code 555 and body "{}" in place of an exception. parseInto reads a
 * response body with Gson and supplies that id.
 */
package ru.lannevel.azsgo.network.transport

import android.util.Log
import com.google.gson.Gson
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.responses.GPayToken
import ru.lannevel.azsgo.data.api.transport.responses.RedirectingResponse

class GPayInterceptor(
    private val token: GPayToken,
    private val gson: Gson
) : Interceptor {

    companion object {
        const val TOKEN_LITERAL = "token"
        private const val GET = "GET"
        private const val RESPONSE_PATH = "response/"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()

        originalRequest = originalRequest.newBuilder()
            .addHeader(TOKEN_LITERAL, token.token)
            .build()

        // The body is copied into a separate buffer only so its length can be logged.
        val buffer = Buffer()
        originalRequest.body()?.writeTo(buffer)
        val text = buffer.readUtf8()
        val body = if (text.isBlank()) "(no body)" else "request body: ${text.length} chars"
        Log.d("AZS_GO_GPN/Networking", "request url: ${originalRequest.url()} $body")


        // reqID
        var respFirst: Response? = null
        // 0..10 is inclusive, so there are up to 11 attempts. Only a thrown exception retries, and
        // any answer, whatever its code, ends the loop.
        for (i in 0..10) {
            try {
                respFirst = chain.proceed(
                    originalRequest.newBuilder()
                        .build()
                )
                break
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        // null means all 11 attempts threw. Closing the non-200 response releases it before the
        // local response replaces it.
        if (respFirst == null || respFirst.code() != 200) {
            respFirst?.close()
            return createDummyResponse()
        }

        // resp: poll while the server answers 204
        val originalRedirectedRequest = formRedirectedRequest(originalRequest, respFirst)
        // If all 11 polls answer 204, a dummy response is returned.
        var respSecond: Response? = null
        for (i in 0..10) {
            try {
                val initialResponse = chain.proceed(
                    originalRedirectedRequest.newBuilder()
                        .build()
                )
                Log.d("AZS_GO_GPN", "code: ${initialResponse.code()}")
                if (initialResponse.code() == 204) {
                    // Blocks the calling thread one second per 204, so 11 answers of 204 hold it
                    // about 11 seconds.
                    Thread.sleep(1000L)
                } else {
                    respSecond = initialResponse
                    break
                }

            } catch (t: Throwable) {
                t.printStackTrace()
                // Unlike the first loop, an exception here is not retried; the local response is
                // returned at once.
                respSecond = createDummyResponse()
                break
            }
        }

        return respSecond ?: createDummyResponse()
    }

    /**
     * The URL is BASE_URL_GPAY + "response/" + requestId, so a requestId of 42 ends the path in
     * response/42. The request keeps the original headers, token included, but switches to GET
     * with no body.
     */
    private fun formRedirectedRequest(originalRequest: Request, respFirst: Response): Request {
        val rawUrl = AzsGo.BASE_URL_GPAY
        val obj = respFirst.parseInto(gson, RedirectingResponse::class.java)
        val url = HttpUrl.parse(rawUrl + RESPONSE_PATH + obj.requestId)!!
        return originalRequest.newBuilder()
            .url(url.url())
            .method(GET, null)
            .build()
    }

    /**
     * No network call is made. The localhost request, protocol, code and message are set because
     * Response.Builder needs them to build.
     */
    private fun createDummyResponse(): Response = Response.Builder()
        .body(
            ResponseBody.create(
                MediaType.parse("application/json"),
                "{}"
            )
        )
        .code(555)
        .message("stuff")
        .protocol(Protocol.HTTP_2)
        .request(Request.Builder().url("http://localhost/").build())
        .build()


}

/**
 * The body must be non-null, or !! throws. use closes the stream after Gson reads it, so the body
 * cannot be read again.
 */
fun <O> Response.parseInto(gson: Gson, clazz: Class<O>): O {
    return body()!!.charStream().use { gson.fromJson(it, clazz) }
}
