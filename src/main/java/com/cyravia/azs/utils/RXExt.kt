/*
 * Extension helpers that standardise how this app's RxJava streams are subscribed, threaded,
 * retried and reported to request callbacks. The bindAndSubscribe variants tie a stream to a
 * LifecycleProvider through the bindUntil helpers, so it stops at the DESTROY event, and log when
 * it is disposed. The prepareSchedulers family moves work onto the shared background scheduler and
 * delivers results on the main scheduler. The callback helpers fan one outcome out to many
 * RequestCallback or DataCallback instances, skipping null entries. setIncreasingTimeout and
 * connectivitySingle add timeouts.
 */
package com.cyravia.azs.utils

import android.content.Context
import android.net.NetworkInfo
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.interactors.DataCallback
import com.cyravia.azs.ui.interactors.RequestCallback
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * setIncreasingTimeout retries only while its incremented attempt count stays below this, so at
 * most three attempts run.
 */
val MAX_REPEAT_COUNT = 4
/**
 * First attempt's timeout in milliseconds, five seconds; attempt n in setIncreasingTimeout waits n times this.
 */
val START_TIMEOUT = 5000L

/**
 * Two minutes, in milliseconds.
 */
val NETWORK_TIMEOUT = 120000L
/**
 * Five minutes, in milliseconds; connectivitySingle fails with a TimeoutException if no connected
 * state arrives within it.
 */
val CONNECTIVITY_TIMEOUT = 300000L

/**
 * Only this overload returns its Disposable and can add it to a CompositeDisposable; the Single,
 * Maybe and Completable overloads return nothing, so they end only on DESTROY or termination.
 */
inline fun <reified T> Observable<T>.bindAndSubscribe(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    compositeSubscription: CompositeDisposable? = null,
    crossinline subscriber: (value: T) -> Unit = {}
): Disposable {
    val disposableDispose = this.bindUntilDestroy(lifecycleProvider)
        .doOnDispose({
            // Inside the lambda, this is still the receiver stream, so the tag is the source
            // stream's class name.
            val tag = this::class.java.simpleName ?: "object is null"
            Logger.i(
                tag,
                "unsubscribed $this ${T::class.java} from $lifecycleProvider: "
            )
        }).subscribe({ subscriber(it) }, { it.printStackTrace() })

    // Registered only when a container is passed; with null, the caller must keep the returned
    // Disposable to cancel before DESTROY.
    compositeSubscription?.add(disposableDispose)

    return disposableDispose
}

inline fun <reified T> Single<T>.bindAndSubscribe(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    crossinline subscriber: (value: T) -> Unit = {}
) {
    this.bindUntilDestroy(lifecycleProvider)
        .doOnDispose({
            val tag = this::class.java.simpleName ?: "object is null"
            Logger.i(
                tag,
                "unsubscribed $this ${T::class.java} from $lifecycleProvider: "
            )
        }).subscribe({ subscriber(it) }, { it.printStackTrace() })
}

inline fun <reified T> Single<T>.bindAndSubscribe(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    crossinline subscriber: (value: T) -> Unit,
    crossinline errorHandler: (error: Throwable) -> Unit
) {
    // Unlike the overload above, errors go to the caller's handler instead of being printed.
    this.bindUntilDestroy(lifecycleProvider)
        .doOnDispose({
            val tag = this::class.java.simpleName ?: "object is null"
            Logger.i(
                tag,
                "unsubscribed $this ${T::class.java} from $lifecycleProvider: "
            )
        }).subscribe({ subscriber(it) }, { errorHandler(it) })
}

inline fun <reified T> Maybe<T>.bindAndSubscribe(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    crossinline subscriber: (value: T) -> Unit,
    crossinline errorHandler: (error: Throwable) -> Unit
) {
    this.bindUntilDestroy(lifecycleProvider)
        .doOnDispose({
            val tag = this::class.java.simpleName ?: "object is null"
            Logger.i(
                tag,
                "unsubscribed $this ${T::class.java} from $lifecycleProvider: "
            )
        }).subscribe({ subscriber(it) }, { errorHandler(it) })
}

inline fun <reified T> Maybe<T>.bindAndSubscribe(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    crossinline subscriber: (value: T) -> Unit = {}
) {
    this.bindUntilDestroy(lifecycleProvider)
        .doOnDispose({
            val tag = this::class.java.simpleName ?: "object is null"
            Logger.i(
                tag,
                "unsubscribed $this ${T::class.java} from $lifecycleProvider: "
            )
        }).subscribe({ subscriber(it) }, { it.printStackTrace() })
}

fun Completable.bindAndSubscribe(
    lifecycleProvider: LifecycleProvider<LifecycleEvent>,
    subscriber: () -> Unit = {}
) {
    // Errors are printed; the subscriber lambda runs only on completion.
    this.bindUntilDestroy(lifecycleProvider)
        .doOnDispose({
            val tag = this::class.java.simpleName ?: "object is null"
            Logger.i(
                tag,
                "$lifecycleProvider: "
            )
        }
        ).subscribe({ subscriber() }, { it.printStackTrace() })
}

fun <T> Observable<T>.bindUntilDestroy(lifecycle: LifecycleProvider<LifecycleEvent>): Observable<T> {
    // The stream is terminated when the provider emits DESTROY; the FINISH variants below stop on
    // FINISH instead.
    return bindUntilEvent(lifecycle, LifecycleEvent.DESTROY)
}

fun <T> Observable<T>.bindUntilFinish(lifecycle: LifecycleProvider<LifecycleEvent>): Observable<T> {
    return bindUntilEvent(lifecycle, LifecycleEvent.FINISH)
}

fun <T> Single<T>.bindUntilDestroy(lifecycle: LifecycleProvider<LifecycleEvent>): Single<T> {
    return bindUntilEvent(lifecycle, LifecycleEvent.DESTROY)
}

fun <T> Single<T>.bindUntilFinish(lifecycle: LifecycleProvider<LifecycleEvent>): Single<T> {
    return bindUntilEvent(lifecycle, LifecycleEvent.FINISH)
}

fun <T> Maybe<T>.bindUntilDestroy(lifecycle: LifecycleProvider<LifecycleEvent>): Maybe<T> {
    return bindUntilEvent(lifecycle, LifecycleEvent.DESTROY)
}

fun Completable.bindUntilDestroy(lifecycle: LifecycleProvider<LifecycleEvent>): Completable {
    return bindUntilEvent(lifecycle, LifecycleEvent.DESTROY)
}

inline fun <reified T> Single<T>.emptySubscribe(): Disposable {
    // Errors are printed, and the success value is dropped.
    return this.subscribe({}, { it.printStackTrace() })
}

inline fun <reified T> Maybe<T>.emptySubscribe(): Disposable {
    return this.subscribe({}, { it.printStackTrace() })
}

/**
 * Only the Completable variant applies prepareSchedulers itself; the others subscribe on whatever
 * schedulers the stream already has.
 */
fun Completable.emptySubscribe(): Disposable {
    return this
        .prepareSchedulers()
        .subscribe({}, { it.printStackTrace() })
}

inline fun <reified T> Observable<T>.emptySubscribe(): Disposable {
    return this.subscribe({}, { it.printStackTrace() })
}

inline fun <reified T> Observable<T>.handleSubscribe(
    crossinline subscriber: (value: T) -> Unit
): Disposable {
    return this.subscribe({ subscriber(it) }, { it.printStackTrace() })
}

inline fun <reified T> Single<T>.handleSubscribe(
    crossinline subscriber: (value: T) -> Unit
): Disposable {
    return this.subscribe({ subscriber(it) }, { it.printStackTrace() })
}

/**
 * Builds one observer that reports a single result to every callback in the collection; null
 * entries are skipped on both paths.
 */
fun <T> Collection<RequestCallback?>.toRequestSingleObserver() =
    object : DisposableSingleObserver<T>() {
        // Captured once, from the collection's contents at the time the observer is created.
        val TAG = this@toRequestSingleObserver.toString()

        // Callbacks get only onCompleted; the result value itself is logged but not passed on.
        override fun onSuccess(result: T & Any) {
            Logger.i(
                "$TAG $this",
                "onResult: $result"
            )
            for (callback in this@toRequestSingleObserver) {
                callback?.onCompleted()
            }
        }

        // Each callback receives the same Throwable through onFail, after it has been logged and
        // printed.
        override fun onError(e: Throwable) {
            Logger.i("$TAG $this", "onError: $e")
            e.printStackTrace()
            for (callback in this@toRequestSingleObserver) {
                callback?.onFail(e)
            }
        }
    }

/**
 * Starts every non-null callback in the map; keys are ignored.
 */
fun Map<*, RequestCallback?>.onStarted() {
    val tag = this@onStarted::class.java.simpleName ?: "object is null"
    Logger.i(
        tag,
        "onStarted: $this"
    )
    this.values.forEach { it?.onStarted() }
}

/**
 * Unlike onStarted and onCompleted, this does not log before notifying.
 */
fun Map<*, RequestCallback?>.onFail(throwable: Throwable) {
    this.values.forEach { it?.onFail(throwable) }
}

fun Map<*, RequestCallback?>.onCompleted() {
    val tag = this@onCompleted::class.java.simpleName ?: "object is null"
    Logger.i(
        tag,
        "onCompleted: $this"
    )
    this.values.forEach { it?.onCompleted() }
}

/**
 * Passes the same data object to every non-null DataCallback in the map.
 */
fun <T> HashMap<*, DataCallback<T>?>.onSuccess(data: T) {
    this.values.forEach { it?.onSuccess(data) }
}

/**
 * Timeouts grow linearly: the first attempt waits 5000 ms; after a TimeoutException count becomes
 * 2 and the retry waits 10000 ms, then 3 and 15000 ms; on the third timeout count reaches 4, which
 * is not below MAX_REPEAT_COUNT, so the error is passed downstream.
 */
fun <T> Observable<T>.setIncreasingTimeout(): Observable<T> {
    // Created once per call and captured by both the defer and the retry handler, which is how
    // each retry sees the raised value.
    var count = 1

    return this.compose({ observable ->
        // Deferred, so each retry's subscription takes its timeout from the count of that moment.
        Observable.defer { observable.timeout(START_TIMEOUT * count, TimeUnit.MILLISECONDS) }
            .retryWhen { errors ->
                errors.flatMap { throwable ->
                    val tag: String = this::class.java.simpleName ?: "object is null"
                    Logger.v(
                        tag, "timeout count: $count"
                    )
                    // Incremented before the check, for any error type; a non-timeout error is
                    // passed on at once without a retry.
                    count++
                    if (throwable is TimeoutException
                        && count < MAX_REPEAT_COUNT
                    ) {
                        // Emitting any item from the handler makes retryWhen resubscribe to the
                        // deferred source.
                        Observable.just<Any>(Unit)
                    } else {
                        Observable.error<T>(throwable)
                    }
                }
            }
    })
}

/**
 * Waits for the first CONNECTED state from the platform connectivity stream; if that stream
 * completes first, first() supplies a default Connectivity instead.
 */
fun Context.connectivitySingle(): Single<Connectivity> {
    Logger.i("connnectivity", "getConnectivity: ")
    return ReactiveNetwork.observeNetworkConnectivity(this)
        .doOnNext { Logger.i("connectivity", ": connectivitySingle") }
        .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED))
        .first(Connectivity.create())
        .timeout(CONNECTIVITY_TIMEOUT, TimeUnit.MILLISECONDS)
}

/**
 * Logs each success value at verbose level and subscribes on the background scheduler; there is no
 * observeOn, so results arrive on the background thread.
 */
fun <T> Single<T>.prepareRequest(): Single<T> =
    compose { it.doOnSuccess { logRequest(it) }.onBackgroundScheduler() }

infix fun <T> SingleEmitter<T>.onSuccessIfNotDisposed(result: T & Any) {
    onSuccess(result)
}

/**
 * tryOnError delivers the error only if the emitter is not yet disposed; otherwise it returns
 * false and the error is not sent to the global RxJava error handler.
 */
infix fun <T> SingleEmitter<T>.onErrorIfNotDisposed(error: Throwable) {
    tryOnError(error)
}

infix fun <T> ObservableEmitter<T>.onNextIfNotDisposed(result: T & Any) {
    onNext(result)
}

infix fun <T> ObservableEmitter<T>.onErrorIfNotDisposed(error: Throwable) {
    tryOnError(error)
}



/**
 * subscribeOn sets where the upstream work runs; observeOn then moves every emission to the main
 * scheduler for the subscriber.
 */
fun <T> Observable<T>.prepareSchedulers(): Observable<T> = compose {
    it.subscribeOn(SharedInstances.threadUtils.backgroundScheduler)
        .observeOn(SharedInstances.threadUtils.mainScheduler)
}

fun <T> Flowable<T>.prepareSchedulers(): Flowable<T> = compose {
    it.subscribeOn(SharedInstances.threadUtils.backgroundScheduler)
        .observeOn(SharedInstances.threadUtils.mainScheduler)
}

/**
 * Drops None, so the !! unwrap only sees present values.
 */
fun <T : Any> Observable<Optional<T>>.filterNotEmptyOptional(): Observable<T> =
    this.filter { it != None }.map { it.toNullable()!! }

fun <T> Single<T>.prepareSchedulers(): Single<T> = compose {
    it.subscribeOn(SharedInstances.threadUtils.backgroundScheduler)
        .observeOn(SharedInstances.threadUtils.mainScheduler)
}

fun <T> Maybe<T>.prepareSchedulers(): Maybe<T> = compose {
    it.subscribeOn(SharedInstances.threadUtils.backgroundScheduler)
        .observeOn(SharedInstances.threadUtils.mainScheduler)
}

fun Completable.prepareSchedulers(): Completable = compose {
    it.subscribeOn(SharedInstances.threadUtils.backgroundScheduler)
        .observeOn(SharedInstances.threadUtils.mainScheduler)
}

/**
 * Unlike prepareSchedulers, this leaves delivery on the background thread.
 */
fun <T> Single<T>.onBackgroundScheduler(): Single<T> =
    compose { it.subscribeOn(SharedInstances.threadUtils.backgroundScheduler) }

/**
 * Uses toString on the request, so a null request is logged as the text null.
 */
fun <T> logRequest(request: T) {
    Logger.v("REQUEST: ", request.toString())
}
