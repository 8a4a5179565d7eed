/*
 * Builds an OkHttp client that runs every request through the supplied interceptor.
 */
package ru.lannevel.azsgo.network.payment

import okhttp3.Interceptor
import okhttp3.OkHttpClient

object SberbankServiceFactory {
  fun create(interceptor: Interceptor): OkHttpClient {
    return OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .build()
  }
}
