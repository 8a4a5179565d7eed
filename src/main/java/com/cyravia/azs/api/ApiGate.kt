/*
 * Builds and holds the Retrofit service proxies the app uses to reach its four backends: the main
 * loyalty API, the telematics service, the fines service and the virtual cobrand service. Base
 * URLs are picked from BuildConfig.FLAVOR and passed through serverUrl. Each Retrofit gets a
 * freshly built OkHttp client from the CLIENT getter. The telematics client also presents a client
 * certificate and checks the hostname. Every setter that changes the URL or the interceptor calls
 * recreateRetrofit, which rebuilds all four Retrofit instances and reassigns every public service
 * field.
 */
package com.cyravia.azs.api

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyravia.azs.BuildConfig
import com.cyravia.azs.MainApplication
import com.cyravia.azs.api.methods.ActionMethods
import com.cyravia.azs.api.methods.AuthMethods
import com.cyravia.azs.api.methods.CardMethods
import com.cyravia.azs.api.methods.CarmaMethods
import com.cyravia.azs.api.methods.ContentMethods
import com.cyravia.azs.api.methods.FeedbackMethods
import com.cyravia.azs.api.methods.FinesMethods
import com.cyravia.azs.api.methods.ProfileMethods
import com.cyravia.azs.api.methods.ServiceMethods
import com.cyravia.azs.api.methods.TransactionsMethods
import com.cyravia.azs.api.methods.VirtualCobrandMethods
import com.cyravia.azs.core.net.serverUrl
import com.cyravia.azs.log.Logger

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiGate {
    /**
     * Values are in seconds and are multiplied by 1000 in the CLIENT getter, so a connect timeout
     * of 10 becomes 10000 milliseconds.
     */
    private const val CONNECT_TIMEOUT = 10L // seconds
    private const val WRITE_TIMEOUT = 20L // second
    private const val READ_TIMEOUT = 20L // second
    private val loggingLevel = HttpLoggingInterceptor.Level.BODY
    private const val BASE_PROD_URL = "https://api.loyalty.example/"
    private const val BASE_TEST_URL = "https://test.loyalty.example/"
    private const val BASE_PREPROD_URL = "https://preprod.loyalty.example/"
    /**
     * "prod" and "preprod" flavors get their own hosts, and any other flavor falls back to the
     * test host. setBaseUrl can replace this value at runtime.
     */
    var baseURL: String = serverUrl(when(BuildConfig.FLAVOR){
        "prod" -> BASE_PROD_URL
        "preprod" -> BASE_PREPROD_URL
        else -> BASE_TEST_URL
    })


    private const val CARMA_PROD_URL = "https://telematics.example:40445/"
    private const val CARMA_TEST_URL = "https://telematics.example:40745/"
    /**
     * Only the "prod" flavor gets the production port, and every other flavor uses the test port.
     */
    var carmaUrl: String = serverUrl(if(BuildConfig.FLAVOR == "prod") CARMA_PROD_URL else CARMA_TEST_URL)


    /**
     * The fines service has a single URL, used for every flavor.
     */
    private const val FINES_PROD_URL = "https://fines.example/"

    private const val VIRTUAL_COBRAND_PROD_URL = "https://cobrand.example"
    /**
     * This test host uses plain http, unlike the other entries.
     */
    private const val VIRTUAL_COBRAND_TEST_URL = "http://203.0.113.72"
    private const val VIRTUAL_COBRAND_PREPROD_URL = "https://preprod.cobrand.example"
    var virtualCobrandUrl: String = serverUrl(when(BuildConfig.FLAVOR){
        "prod" -> VIRTUAL_COBRAND_PROD_URL
        "preprod" -> VIRTUAL_COBRAND_PREPROD_URL
        else -> VIRTUAL_COBRAND_TEST_URL
    })


    // A new builder is created on every access
    private val CLIENT: OkHttpClient.Builder
        get() {
            // The class name is used only as the log tag.
            val className = this.javaClass.simpleName ?: "object is null"
            Logger.i(className, "retrofit client: ")
            val client = OkHttpClient()
                .newBuilder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .connectTimeout(CONNECT_TIMEOUT * 1000 , TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT * 1000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
            // The stored interceptor is added to each new builder, so it reaches every client
            // built after addInterceptor and before removeInterceptor.
            interceptor?.let { client.interceptors().add(it) }
            return client
        }


    /**
     * Extends a fresh CLIENT builder with the certificate socket factory. The hostname verifier
     * accepts only "telematics.example", and the platform's default verifier must also pass.
     */
    private val CARMA_CLIENT: OkHttpClient.Builder
        get() = CLIENT
            .sslSocketFactory(
                clientCertificateSocketFactory(MainApplication.context),
            )
            .hostnameVerifier { hostname, session ->
                hostname == "telematics.example" &&
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }

    /**
     * Changing the URL rebuilds every Retrofit instance, not just the main one.
     */
    fun setBaseUrl(url:String) {
        val className = this.javaClass.simpleName ?: "object is null"
        Logger.i(className, "baseUrlSet: $url")
        baseURL = url
        recreateRetrofit()
    }

    /**
     * The builder returned by CLIENT here is discarded. The interceptor takes effect through the
     * stored field, which the getter reads during the rebuild.
     */
    fun addInterceptor(interceptor: Interceptor) {
        CLIENT.interceptors().add(interceptor)
        this.interceptor = interceptor
        recreateRetrofit()
    }

    /**
     * Declared before the init block, so it is already null when the first build runs.
     */
    var interceptor: Interceptor? = null

    /**
     * Clearing the field and rebuilding leaves newly built clients without the interceptor.
     */
    fun removeInterceptor() {
        CLIENT.interceptors().remove(interceptor)
        interceptor = null
        recreateRetrofit()
    }


    private fun buildRetrofit(): Retrofit  {
        val gson = GsonBuilder().create()
        val className = this.javaClass.simpleName ?: "object is null"
        Logger.i(className, " initializing retrofit with: timeout: $READ_TIMEOUT client: $CLIENT baseUrl: $baseURL")
        return getBaseBuilder(baseURL, CLIENT.build(), gson).build()
    }

    /**
     * Uses the default Gson from getBaseBuilder.
     */
    private fun buildCarmaRetrofit(): Retrofit = getBaseBuilder(carmaUrl, CARMA_CLIENT.build()).build()


    private fun buildFinesRetrofit(): Retrofit = getBaseBuilder(serverUrl(FINES_PROD_URL), CLIENT.build()).build()

    private fun buildVirtualCobrandRetrofit(): Retrofit = getBaseBuilder(virtualCobrandUrl, CLIENT.build()).build()

    /**
     * Every Retrofit shares RxJava2 call adapters and a Gson converter, so service methods can
     * return Rx types with JSON bodies.
     */
    private fun getBaseBuilder(url: String, client: OkHttpClient, gson: Gson = GsonBuilder().create()) =
        Retrofit.Builder()
            .baseUrl(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)

    /**
     * Set only by recreateRetrofit, which init calls, so these are assigned before any outside
     * access.
     */
    private lateinit var retrofit: Retrofit

    /**
     * These eight main-API services come from the same Retrofit instance. After a rebuild, callers
     * must read the fields again to get proxies that use the new configuration.
     */
    lateinit var authMethods: AuthMethods
    lateinit var transactionsMethods: TransactionsMethods
    lateinit var cardMethods: CardMethods
    lateinit var contentMethods: ContentMethods
    lateinit var feedbackMethods: FeedbackMethods
    lateinit var actionMethods: ActionMethods
    lateinit var profileMethods: ProfileMethods
    lateinit var serviceMethods: ServiceMethods
    lateinit var carmaMethods: CarmaMethods
    lateinit var finesMethods: FinesMethods
    lateinit var virtualCobrandMethods: VirtualCobrandMethods

    private lateinit var carmaRetrofit: Retrofit
    private lateinit var finesRetrofit: Retrofit
    private lateinit var virtualCobrandRetrofit: Retrofit


    /**
     * The first access to ApiGate builds all clients, including the telematics one, so
     * MainApplication.context must already be usable then.
     */
    init {
        recreateRetrofit()
    }

    /**
     * The Retrofit instances are built before any create call, because each proxy is bound to the
     * instance that created it.
     */
    fun recreateRetrofit() {
        retrofit = buildRetrofit()
        carmaRetrofit = buildCarmaRetrofit()
        finesRetrofit = buildFinesRetrofit()
        virtualCobrandRetrofit = buildVirtualCobrandRetrofit()
        authMethods = retrofit.create(AuthMethods::class.java)
        transactionsMethods = retrofit.create(TransactionsMethods::class.java)
        cardMethods = retrofit.create(CardMethods::class.java)
        contentMethods = retrofit.create(ContentMethods::class.java)
        feedbackMethods = retrofit.create(FeedbackMethods::class.java)
        actionMethods = retrofit.create(ActionMethods::class.java)
        profileMethods = retrofit.create(ProfileMethods::class.java)
        serviceMethods = retrofit.create(ServiceMethods::class.java)
        carmaMethods = carmaRetrofit.create(CarmaMethods::class.java)
        finesMethods = finesRetrofit.create(FinesMethods::class.java)
        virtualCobrandMethods = virtualCobrandRetrofit.create(VirtualCobrandMethods::class.java)
    }

    // Socket factory presenting the client certificate stored in the assets
    private fun clientCertificateSocketFactory(context: Context): SSLSocketFactory {
        // Loads the PKCS12 keystore from the app assets and closes the stream after loading.
        val caStore = KeyStore.getInstance("PKCS12")

        val caInput = context.assets.open("gazprom_ruamc.p12")
        caInput.use { caStore.load(it, "".toCharArray()) }

        // The key managers supply the client certificate during the TLS handshake.
        val kmf = KeyManagerFactory.getInstance("X509")
        kmf.init(caStore, "".toCharArray())

        val keyManagers = kmf.keyManagers

        val sslContext = SSLContext.getInstance("TLS")
        // Passing null trust managers leaves server certificate checks to the platform defaults.
        sslContext.init(keyManagers, null, SecureRandom())

        return sslContext.socketFactory
    }
}
