package ru.lannevel.azsgo.network.payment

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class SberbankInterceptor(
  private val vendorToken: String
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {

    // Every request on this client gets the vendor token as a "token" query parameter, added next
    // to any existing one rather than replacing it.
    val url = chain.request().url().newBuilder()
      .addQueryParameter("token", vendorToken)
      .build()
    val request = chain.request().newBuilder()
      .url(url)
      .build()

    // Copies the body only to log its length; a request without a body logs a length of zero.
    val requestBuffer = Buffer()
    request.body()?.writeTo(requestBuffer)
    // The original URL is logged so the vendor token does not end up in the log
    Log.d(
      "AZS_GO_GPN/Network", "request url: " + chain.request().url() + " request body length: " +
          requestBuffer.readUtf8().length
    )
    return chain.proceed(request)
  }
}
