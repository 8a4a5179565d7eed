/*
 * Builds one Retrofit instance on first use, then creates service interfaces through it and passes
 * each one to GpnRetrofitWrapper along with the cache and network providers.
 */
package com.cyravia.azs.core.net

import com.google.gson.Gson
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Прокси к интерфейсам ретрофита: создаёт сервисы и оборачивает их через [GpnRetrofitWrapper].
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class GpnRetrofitProxy(private val gson: Gson,
                       private val cacheProvider: CacheProvider,
                       private val netProvider: NetProvider,
                       private val baseUrl: String,
                       private val callFactory: Call.Factory? = null,
                       private val converterFactory: (gson: Gson, origin: Converter.Factory) -> Converter.Factory = { _, origin -> origin }) {

    private val retrofit by lazy {
        val builder = Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        // The hook receives the Gson instance and the default Gson factory; by default it returns
        // that factory unchanged.
        builder.addConverterFactory(converterFactory(gson, GsonConverterFactory.create(gson)))
        // A custom call factory is set only when one was given; otherwise Retrofit uses its
        // default client.
        callFactory?.apply { builder.callFactory(this) }
        builder.build()
    }

    // Created lazily with the same Gson, cache and network providers used by the proxy.
    private val wrapper by lazy { GpnRetrofitWrapper(gson, cacheProvider, netProvider) }

    fun <T> create(service: Class<T>): T {
        // The plain Retrofit proxy and its interface class go to the wrapper, whose result is what
        // callers receive.
        return wrapper.wrap(service, retrofit.create(service)!!)
    }
}
