/*
 * Acts as the single entry point of the library. One of two initializers fills the endpoint
 * fields, then realInit builds the Room database, shared preferences and two Retrofit clients, and
 * stores them in lateinit fields. Authorization first asks the credentials interactor for a stored
 * token. Only when that fails does it make a network request, then it saves the token and starts a
 * background promotions load. Anything that touches database, prefs, transport or payment must run
 * after an initializer, and logout clears the token through the same interactor that authorization
 * reads from.
 */
package ru.lannevel.azsgo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.room.Room

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins

import jonathanfinerty.once.Once

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.lannevel.azsgo.data.api.transport.responses.GPayToken
import ru.lannevel.azsgo.data.repo.AzsGoDatabase
import ru.lannevel.azsgo.interactors.ClientIdInteractor
import ru.lannevel.azsgo.interactors.EncodedCredentialsInteractor
import ru.lannevel.azsgo.interactors.UserCredentialsInteractor
import ru.lannevel.azsgo.network.payment.SberbankInterceptor
import ru.lannevel.azsgo.network.payment.SberbankService
import ru.lannevel.azsgo.network.payment.SberbankServiceFactory
import ru.lannevel.azsgo.network.questions.FaqRetrofitHolder
import ru.lannevel.azsgo.network.serverUrl
import ru.lannevel.azsgo.network.transport.GPayService
import ru.lannevel.azsgo.network.transport.GpayServiceFactory
import ru.lannevel.azsgo.network.transport.MAAuthDecorator
import ru.lannevel.azsgo.network.transport.parseIntoOrError
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository

object AzsGo {

    /**
     * Name of the private preferences file opened in realInit; renaming it leaves values saved
     * under the old name unread.
     */
    private const val PREFS_NAME = "azs_go_preferences"

    internal val fuelWalletHolder: FaqRetrofitHolder by lazy { FaqRetrofitHolder }

    /**
     * Assigned only in realInit, so reading these before an initializer has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var database: AzsGoDatabase
    internal lateinit var prefs: SharedPreferences
    private val cInteractor: EncodedCredentialsInteractor by lazy { EncodedCredentialsInteractor }
    private val clientIdInteractor: ClientIdInteractor by lazy { ClientIdInteractor }
    /**
     * One token object is created with AzsGo and passed to the transport client factory when
     * transport is built in realInit.
     */
    internal val token = GPayToken()

    internal val gson: Gson = Gson()

    private val paymentRepo: PaymentRepository by lazy { PaymentRepository }
    private val miscRepo: MiscellaneousRepository by lazy { MiscellaneousRepository }

    /**
     * Holds the MAAuthDecorator returned by provideTransport, which wraps the generated service
     * together with the credentials interactor.
     */
    internal lateinit var transport: GPayService
    internal lateinit var payment: SberbankService

    const val LIB_TAG = "AZS_GO_GPN"

    /**
     * These start empty, and provideTransport and provideSberbank read them while building
     * Retrofit, so both initializers set them before calling realInit.
     */
    internal var BASE_URL_GPAY = ""
    private var BASE_URL_SBERBANK = ""
    private var PAYMENT_TOKEN_SBERBANK = ""
    internal var S = ""
    internal var URL_MIR = ""

    // For production
    fun initialize(application: Application) {
        BASE_URL_GPAY = serverUrl("https://loyalty.example/loyalty-front/")
        BASE_URL_SBERBANK = serverUrl("https://securepayments.sberbank.ru/payment/rest/")
        PAYMENT_TOKEN_SBERBANK = "<SBERBANK_PAYMENT_TOKEN>"
        S = "<SALT>"
        URL_MIR = serverUrl("https://privetmir.ru/ctrl/account/RegisterAndBindCard")
        realInit(application)
    }

    // For development environment
    fun initializeForDebug(application: Application) {
        BASE_URL_GPAY = "http://203.0.113.10:9080/loyalty-front/"
        BASE_URL_SBERBANK = "https://3dsec.sberbank.ru/payment/rest/"

        PAYMENT_TOKEN_SBERBANK = "<SBERBANK_PAYMENT_TOKEN_DEBUG>"
        S = "<SALT_DEBUG>"
        URL_MIR = "https://mir-test.example/ctrl/account/RegisterAndBindCard"
        realInit(application)
    }

    /**
     * The order matters because transport and payment read the endpoint fields while being built.
     * With fallbackToDestructiveMigration, Room drops and recreates the database when no migration
     * exists for a schema change, and stored rows are lost. The RxJava error handler logs
     * undeliverable errors instead of leaving them to the default handler, which would crash the
     * process.
     */
    private fun realInit(application: Application) {
        database = Room.databaseBuilder(
            application,
            AzsGoDatabase::class.java,
            "azsgodatabase"
        ).fallbackToDestructiveMigration().build()
        prefs = application.getSharedPreferences(
            PREFS_NAME,
            Context.MODE_PRIVATE
        )
        transport = provideTransport(token, gson, cInteractor)
        payment = provideSberbank()
        Once.initialise(application)
        RxJavaPlugins.setErrorHandler { t ->
            Log.d(LIB_TAG, "Caught an uncaught exception: ${t.message}")
        }
    }


    private fun provideTransport(
        token: GPayToken,
        gson: Gson,
        credentialsInteractor: UserCredentialsInteractor
    ): MAAuthDecorator {
        // GpayServiceFactory builds the call factory from the shared token and gson, and Retrofit
        // uses it in place of a default client.
        val client = GpayServiceFactory.create(
            token,
            gson
        )
        val service = Retrofit.Builder()
            .baseUrl(BASE_URL_GPAY)
            .callFactory(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GPayService::class.java)
        return decorate(
            service,
            credentialsInteractor
        )
    }

    private fun decorate(
        service: GPayService,
        credentialsInteractor: UserCredentialsInteractor
    ): MAAuthDecorator {
        return MAAuthDecorator(
            service,
            credentialsInteractor
        )
    }

    /**
     * The interceptor receives the value of PAYMENT_TOKEN_SBERBANK at the moment realInit runs, so
     * later changes to that field do not reach this client.
     */
    private fun provideSberbank(): SberbankService {
        val client = SberbankServiceFactory.create(
            SberbankInterceptor(
                PAYMENT_TOKEN_SBERBANK
            )
        )
        return Retrofit.Builder()
            .baseUrl(BASE_URL_SBERBANK)
            .callFactory(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SberbankService::class.java)
    }

    private fun setClientId(clientId: String) {
        clientIdInteractor.setClientId(clientId)
    }

    private fun setToken(gPayToken: GPayToken) {
        cInteractor.updateToken(gPayToken)
    }

    /**
     * authorizeMA
     *
     * Выполняет сетевой запрос авторизации, если в сторадже нету сохраненного
     * ранее токена.
     * Если токен получен, он будет сохранен.
     * Если сохраненный токен есть, то авторизация не выполняется
     *
     *
     * @param phone - номер телефона
     * @param expiredAt - время жизни пары номер телефона + подпись
     * @param ip - текущий ip
     * @param signature - подпись пары номер телефона + время жизни
     * @return в случае успешного получения токена - в onSuccess наблюдателя будет обьект типа GPayToken,
     * в случае ошибки - будет обьект ошибки
     */
    fun authorizeMA(
        phone: String,
        expiredAt: Long,
        ip: String,
        signature: String
    ): Single<GPayToken> {
        // The client id is the phone with its first character removed, for example "+79001234567"
        // becomes "79001234567".
        setClientId(
            phone.drop(1)
        )
        // The keys phone, expiredAt, ip and sign are the parameter names passed to
        // getTokenSpecial.
        val params = mutableMapOf<String, Any>(
            "phone" to phone,
            "expiredAt" to expiredAt,
            "ip" to ip,
            "sign" to signature
        )
        // The anonymous TypeToken subclass keeps the generic type at runtime, which lets
        // parseIntoOrError deserialize into GPayToken.
        val type = object : TypeToken<GPayToken>() {}
        // A stored token is returned as it is, without calling setToken. The network request runs
        // only when getStoredToken emits an error, and that error itself is discarded.
        return cInteractor
            .getStoredToken()
            .onErrorResumeNext { error ->
                Log.d(
                    LIB_TAG,
                    "Trying to get token from remote"
                )
                transport.getTokenSpecial(params)
                    .compose(
                        transport.parseIntoOrError(
                            gson,
                            type
                        )
                    )
                    .doOnSuccess { t ->
                        Log.d(
                            LIB_TAG,
                            "Received token from remote"
                        )
                        // Saving the fetched token means the next authorization finds it in
                        // storage and skips the network.
                        setToken(t)
                    }
            }
            // Preload promotions once a token is available
            .doOnSuccess {
                miscRepo.getPromotions()
                    .ignoreElement()
                    .subscribe(
                        {},
                        { it.printStackTrace() })
            }
    }


    /**
     * authorizeMA
     *
     * Аналогично authorizeMA(String,Long,String,String) выполняет сетевой запрос авторизации,
     * если в сторадже нету сохраненного ранее токена.
     * Если токен получен, он будет сохранен.
     * Если сохраненный токен есть, то авторизация не выполняется
     *
     *
     * @param phone - номер телефона
     * @param hash - хэш номера телефона
     * @return в случае успешного получения токена - в onSuccess наблюдателя будет обьект типа GPayToken,
     * в случае ошибки - будет обьект ошибки
     */
    fun authorizeMA(
        phone: String,
        hash: String
    ): Single<GPayToken> {
        // This follows the same flow as the other overload, but sends the phone and its hash to
        // getTokenSpecialEncrypted instead of expiry, ip and signature.
        setClientId(phone.drop(1))
        val params = mutableMapOf<String, Any>(
            "phone" to phone,
            "hash" to hash
        )
        val type = object : TypeToken<GPayToken>() {}
        return cInteractor
            .getStoredToken()
            .onErrorResumeNext { error ->
                Log.d(LIB_TAG, "Trying to get token from remote")
                transport.getTokenSpecialEncrypted(params)
                    .compose(transport.parseIntoOrError(gson, type))
                    .doOnSuccess { t ->
                        Log.d(LIB_TAG, "Received token from remote")
                        setToken(t)
                    }
            }
            .doOnSuccess {
                miscRepo.getPromotions()
                    .ignoreElement()
                    .subscribe({}, { it.printStackTrace() })
            }
    }

    /**
     * Callers replace this lambda to supply token renewal, and until they do, every invocation
     * returns a Single that fails with RuntimeException.
     */
    var renewToken: () -> Single<GPayToken> = {
        Single.error(RuntimeException("renewToken variable in AzsGo class is not set"))
    }


    /**
     * clearToken
     *
     * Очищает сохраненный токен
     */
    fun clearToken() {
        cInteractor.clearToken()
    }

    /**
     * provideSavedTokenOrThrow
     *
     * Проверяет наличие сохраненного токена.
     * При успехе, complete.
     * При ошибке, error.
     */
    fun provideSavedTokenOrThrow(): Completable {
        // Completes when a stored token exists and errors otherwise, and the token value is
        // discarded.
        return cInteractor.getStoredToken().ignoreElement()
    }

    /**
     * The payment repository is reset at once, before logout is sent. The stored token is cleared
     * only if logout succeeds, so a failed logout leaves it in place. With no error callback, such
     * failures go to the global handler set in realInit, which only logs them.
     */
    fun clearData() {
        paymentRepo.reset()
        transport.logout()
            .doOnSuccess { clearToken() }
            .ignoreElement()
            .subscribe()
    }
}
