/*
 * Wraps a GPayService and forwards each call to it, attaching to most calls a transformer that
 * reacts to HTTP 403 responses. On a 403 it checks the stored token under a shared lock. If the
 * token is valid, it sends the call again once. Otherwise it blocks while renewing the token
 * through AzsGo.renewToken, stores the result in the credentials interactor, and resends the call,
 * turning a second 403 or 422 into an error. The lock lets only one caller check and renew at a
 * time, so concurrent 403s do not start parallel renewals.
 */
package ru.lannevel.azsgo.network.transport

import android.util.Log
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import retrofit2.Response
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.exceptions.ApiError
import ru.lannevel.azsgo.data.api.transport.responses.GPayToken
import ru.lannevel.azsgo.interactors.UserCredentialsInteractor

/**
 * Implements the same GPayService interface as the wrapped service, so it can be used anywhere a
 * GPayService is expected.
 */
class MAAuthDecorator(private val service: GPayService, private val credentialsInteractor: UserCredentialsInteractor) :
    GPayService {
    private val condition: Function<Flowable<Throwable>, Publisher<*>> = Function { t ->
        t.flatMap { throwable ->
            Flowable.create<Any>(
                { emitter ->
                    if (throwable is RuntimeException) {
                        emitter.onNext(Any())
                        return@create
                    }
                    emitter.onError(throwable)
                },
                BackpressureStrategy.BUFFER
            )
        }
    }

    /**
     * The monitor held by every response passing through this instance's authTransformer while it
     * checks and renews the token.
     */
    private val lock = Any()

    /**
     * Applied with compose, so outer is the upstream Single of a single service call, and
     * subscribing to it again sends the same request again. Any status other than 403, including
     * other error codes, passes through unchanged.
     */
    private val authTransformer =
        SingleTransformer { outer: Single<Response<ResponseBody>> ->
            outer.flatMap { res ->
                if (res.code() != 403)
                    return@flatMap Single.just(res)

                // Only one thread at a time may renew the token.
                synchronized(lock) {
                    // Another thread has already renewed the token: repeat the request.
                    if (credentialsInteractor!!.isTokenValid())
                        // retry(1) subscribes to outer again and resubscribes one more time only
                        // if that subscription errors. Whatever response then arrives, even
                        // another 403, is returned without further checks.
                        return@flatMap outer.retry(1)

                    // Otherwise obtain a new token synchronously.
                    getTokenSynchronously()

                    // Repeat the request with the new token; a further auth error fails it.
                    outer.map { r ->
                        when (r.code()) {
                            // 422 is treated like 403 only on this repeated attempt. The thrown
                            // exception becomes the error of the Single returned to the caller.
                            403, 422 -> throw RuntimeException("Auth fail")
                            else -> r
                        }
                    }
                }
            }
        }

    /**
     * Blocks the calling thread until renewal finishes. That is why it can run inside the
     * synchronized block and complete before the request is resent.
     */
    private fun getTokenSynchronously() {
        AzsGo.renewToken.invoke()
            .doOnSuccess {
                Log.d("AZS_GO_GPN", "Received a new token inside decorator")
                // Storing the token here means the resent request, and any other thread that later
                // checks isTokenValid under the lock, sees the new token.
                credentialsInteractor!!.updateToken(it)
            }.onErrorResumeNext {
                Log.d("AZS_GO_GPN", "Failed to get new token. Exception: ${it.message}")
                when (it) {
                    is ApiError -> {
                        // An ApiError from renewal stores an empty GPayToken and then completes
                        // normally. The request is still resent and is then judged by its own
                        // status code. Any other error is rethrown, escapes blockingAwait and
                        // fails the flatMap.
                        credentialsInteractor!!.updateToken(GPayToken())
                        Single.just(GPayToken())
                    }
                    else -> throw it
                }
            }
            .ignoreElement()
            .blockingAwait()
    }

    override fun getUserCardsBindings(): Single<Response<ResponseBody>> {
        return service.getUserCardsBindings()
            .compose(authTransformer)
    }

    override fun removeUserCardBinding(bindingId: String): Single<Response<ResponseBody>> {
        return service.removeUserCardBinding(bindingId)
            .compose(authTransformer)
    }

    override fun createBinding(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.createBinding(params)
            .compose(authTransformer)
    }

    override fun getConfirmationCode(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.getConfirmationCode(params)
            .compose(authTransformer)
    }

    override fun getOrderHistory(params: Map<String, Any>): Single<Response<ResponseBody>> {
        return service.getOrderHistory(params)
            .compose(authTransformer)
    }

    /**
     * Forwarded untouched without the 403 handling, as are getToken, logout and both
     * password-reset calls.
     */
    override fun activateUserAccount(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.activateUserAccount(params)
    }

    override fun getToken(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.getToken(params)
    }

    override fun getGasStations(): Single<Response<ResponseBody>> {
        return service.getGasStations()
            .compose(authTransformer)
    }

    override fun getAvailableFuelTypes(): Single<Response<ResponseBody>> {
        return service.getAvailableFuelTypes()
            .compose(authTransformer)
    }

    override fun getStationDispensers(stationId: Int): Single<Response<ResponseBody>> {
        return service.getStationDispensers(stationId)
            .compose(authTransformer)
    }

    override fun getFuelDispenserAvailability(
        stationId: String,
        dispenserId: String
    ): Single<Response<ResponseBody>> {
        return service.getFuelDispenserAvailability(stationId, dispenserId)
            .compose(authTransformer)
    }

    override fun registerAnOrder(params: Map<String, @JvmSuppressWildcards Any?>): Single<Response<ResponseBody>> {
        return service.registerAnOrder(params)
            .compose(authTransformer)
    }

    override fun postOrderId(params: Map<String, Any>): Single<Response<ResponseBody>> {
        return service.postOrderId(params)
            .compose(authTransformer)
    }

    override fun getUserProfile(): Single<Response<ResponseBody>> {
        return service.getUserProfile()
            .compose(authTransformer)
    }

    override fun getOrderStatus(orderId: String): Single<Response<ResponseBody>> {
        return service.getOrderStatus(orderId)
            .compose(authTransformer)
    }

    override fun changeUserProfile(params: Map<String, Any>): Single<Response<ResponseBody>> {
        return service.changeUserProfile(params)
            .compose(authTransformer)
    }


    override fun startPasswordResetting(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.startPasswordResetting(params)
    }

    override fun logout(): Single<Response<ResponseBody>> {
        return service.logout()
    }

    override fun finishPasswordResetting(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.finishPasswordResetting(params)
    }

    override fun getPromotions(): Single<Response<ResponseBody>> {
        return service.getPromotions()
            .compose(authTransformer)

    }


    override fun payWithBonuses(params: Map<String, String>): Single<Response<ResponseBody>> {
        return service.payWithBonuses(params)
            .compose(authTransformer)
    }

    override fun getLoyaltyCards(): Single<Response<ResponseBody>> {
        return service.getLoyaltyCards()
            .compose(authTransformer)
    }

    override fun confirmBonuses(params: Map<String, Any>): Single<Response<ResponseBody>> {
        return service.confirmBonuses(params)
            .compose(authTransformer)
    }

    override fun getTokenSpecial(params: Map<String, Any>): Single<Response<ResponseBody>> {
        return service.getTokenSpecial(params)
            .compose(authTransformer)
    }

    override fun getTokenSpecialEncrypted(params: Map<String, Any>): Single<Response<ResponseBody>> {
        return service.getTokenSpecialEncrypted(params)
            .compose(authTransformer)
    }

    override fun getDynamicValues(): Single<Response<ResponseBody>> {
        return service.getDynamicValues()
            .compose(authTransformer)
    }
}
