/*
 * Keeps one FaqService built by Retrofit on a shared OkHttpClient, a Gson converter and an async
 * RxJava2 call adapter. The init block builds it from a fixed base URL. Assigning url rebuilds it.
 * faqRetrofit hands out whichever instance was built last.
 */
package ru.lannevel.azsgo.network.questions

import kotlin.properties.Delegates
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.lannevel.azsgo.network.serverUrl

object FaqRetrofitHolder {

    private val fuelWalletOkHttp: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }
    private val gsonConverterFactory: GsonConverterFactory by lazy { GsonConverterFactory.create() }

    private lateinit var service: FaqService

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * the lazy delegates above exist; placed above them it would touch uninitialized fields.
     */
    init {
        service = createServiceFromBaseUrl("https://faq.example/mob-api/question/")
    }


    /**
     * Every call makes a new Retrofit instance but reuses the same OkHttpClient and converter
     * factory.
     */
    internal fun createServiceFromBaseUrl(baseUrl: String): FaqService {
        return Retrofit.Builder()
            .baseUrl(serverUrl(baseUrl))
            .callFactory(fuelWalletOkHttp)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createAsync()
            )
            .build()
            .create(FaqService::class.java)
    }


    val faqRetrofit: FaqService
        get() = service

    // Rebuilds the service whenever the base url actually changes
    var url by Delegates.vetoable("") { _/*property*/, old, new ->
        if (old == new) {
            false
        } else {
            // Runs before the new value is accepted, so if building throws, url keeps its old
            // value.
            service = createServiceFromBaseUrl(new)
            true
        }
    }
}
