package ru.lannevel.azsgo.network.transport

import com.google.gson.Gson
import okhttp3.OkHttpClient
import ru.lannevel.azsgo.data.api.transport.responses.GPayToken

/**
 * gpay: All gpay endpoints behind auth with token in header
 */
object GpayServiceFactory {

    /**
     * The token is fixed per client, so a new token needs a new client. Each call also builds a
     * separate connection pool.
     */
    fun create(token: GPayToken, gson: Gson): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(GPayInterceptor(token, gson))
            .build()
    }
}
