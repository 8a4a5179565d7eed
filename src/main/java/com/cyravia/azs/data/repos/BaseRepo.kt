/*
 * Keeps one cached value for a repository and delivers request progress and data to callbacks
 * registered per lifecycle provider. The subclass hooks startObservingData and pull are called
 * from attach, getData and observeValue, depending on the firstDataLoaded and isLoading flags.
 * request runs a Single through an optional cache fallback and connectivity retries, saves the
 * result into valueContainer, and then subscribes to dataObservable if no data subscription exists
 * yet. detach removes one owner's callbacks and ends the data subscription once no callbacks
 * remain. destroy ends every subscription and clears all callbacks.
 */
package com.cyravia.azs.data.repos

import com.cyravia.azs.MainApplication
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.errors.isConnectivityError
import com.cyravia.azs.data.repos.containers.SingleValueRepo
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.interactors.DataCallback
import com.cyravia.azs.ui.interactors.RequestCallback
import com.cyravia.azs.utils.connectivitySingle
import com.cyravia.azs.utils.onStarted
import com.cyravia.azs.utils.onSuccess
import com.cyravia.azs.utils.prepareSchedulers
import com.cyravia.azs.utils.toRequestSingleObserver
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

abstract class BaseRepo<T : Any> {

    protected var TAG: String = javaClass.toString()

    /**
     * Setting this to false also removes the cached value, so the next attach or observeValue
     * subscription calls pull again.
     */
    var firstDataLoaded by Delegates.observable(false) { _, prev, next ->
        Logger.i (TAG, "firstDataLoaded: prev: $prev next: $next")
        if (!next) {
            valueContainer.remove()
        }
    }
    var isLoading by Delegates.observable(false) { _, prev, next ->
        Logger.i (TAG, "isLoading: prev: $prev next: $next")
    }

    /**
     * Both maps are keyed by the owning lifecycle provider, so a second attach from the same
     * provider replaces its callbacks. Data callbacks may be stored as null.
     */
    protected var requestCallbacks: ConcurrentHashMap<LifecycleProvider<LifecycleEvent>, RequestCallback> = ConcurrentHashMap()
    protected open var dataCallbacks: HashMap<LifecycleProvider<LifecycleEvent>, DataCallback<T>?> = HashMap()

    protected val valueContainer: SingleValueRepo<T> = SingleValueRepo()
    protected var dataObservable: Flowable<T>? = null
    protected var dataDisposable: Disposable? = null
    protected var request: Single<T>? = null
    protected var requestDisposable: Disposable? = null

    // Accessors used by the public inline waitAndRetryIfNoInternet
    @PublishedApi
    internal var publishedRequestCallbacks: ConcurrentHashMap<LifecycleProvider<LifecycleEvent>, RequestCallback>
        get() = requestCallbacks
        set(value) { requestCallbacks = value }

    @PublishedApi
    internal var publishedTag: String
        get() = TAG
        set(value) { TAG = value }

    abstract fun startObservingData ()
    abstract fun pull ()


    open fun attach (lifecycleProvider: LifecycleProvider<LifecycleEvent>?,
                requestCallback: RequestCallback?,
                dataCallback: DataCallback<T>?) {
        Logger.i (TAG, "lifecycleProvider: $lifecycleProvider, attachRepo: isLoading: $isLoading firstDataLoaded: $firstDataLoaded")
        // When the provider is null, nothing is registered and no auto-detach is set up, so the
        // callbacks passed here only receive the onStarted call below.
        lifecycleProvider?.let {
            dataCallbacks[it] = dataCallback
            requestCallback?.let {callback -> requestCallbacks[it] = callback}
        }
        // A caller that attaches while a request is already running is told the request has
        // started, because it missed the earlier onStarted.
        if (isLoading) {
            requestCallback?.onStarted()
        }

        if (dataObservable == null) {
            startObservingData()
        }
        // The repo detaches this owner by itself when the owner reaches DESTROY.
        lifecycleProvider?.lifecycle()?.subscribe ({
            if (it == LifecycleEvent.DESTROY)
                detach(lifecycleProvider)
        }, Throwable::printStackTrace)
        // pull runs only when observing is set up, nothing has loaded yet and no request is
        // running, which prevents two parallel requests.
        if (dataObservable != null && !firstDataLoaded && !isLoading) {
            pull()
        }
    }

    open fun getData() {
        Logger.i(TAG, "getData: firstDataLoaded: $firstDataLoaded isLoading: $isLoading")
        startObservingData()
        if (!firstDataLoaded) {
            if (isLoading) {
                requestCallbacks.onStarted()
            } else {
                pull()
            }
        }
    }

    fun detach (lifecycle: LifecycleProvider<LifecycleEvent>) {
        dataCallbacks.remove(lifecycle)
        requestCallbacks.remove(lifecycle)

        // The shared data subscription stays alive while any owner still holds either kind of
        // callback.
        if (dataCallbacks.isEmpty() && requestCallbacks.isEmpty()) {
            dataDisposable?.run {
                if (!isDisposed)
                    dispose()
            }
            dataObservable = null
            dataDisposable = null
        }
        onDetachRepo(lifecycle)
    }

    fun destroy () {
        dataCallbacks.clear()
        requestCallbacks.clear()

        dataDisposable?.run {
            if (!isDisposed)
                dispose()
        }
        dataObservable = null
        dataDisposable = null
        requestDisposable?.run {
            if (!isDisposed)
                dispose()
        }
        requestDisposable = null
        isLoading = false
    }

    open fun onDetachRepo (lifecycle: LifecycleProvider<LifecycleEvent>) {
        Logger.i(TAG, "onDetachRepo: ")
    }

    /**
     * By default the repo subscribes at once only if data has already loaded and nothing is
     * loading. Otherwise the subscription waits until request succeeds (see the doOnSuccess in
     * request).
     */
    fun initDataObservable(dataObservable: Flowable<T>, immediateSubscribe: Boolean = firstDataLoaded && !isLoading) {
        Logger.i(TAG, "bind DataObservable: $dataObservable")
        dataDisposable?.run {
        if (!isDisposed)
            dispose()
        }
        dataDisposable = null
        this@BaseRepo.dataObservable = dataObservable

        if (immediateSubscribe) {
            subscribeToDataObservable(dataObservable)
        }
    }

    private fun subscribeToDataObservable(dataObservable: Flowable<out T>) {
        dataDisposable = dataObservable
                .prepareSchedulers()
                .subscribe({
                    Logger.i(TAG, "got subscribed data: $it")
                    dataCallbacks.onSuccess(it)
                }, Throwable::printStackTrace)
    }

    /**
     * A new request replaces any running one. isLoading is set and onStarted is sent before the
     * old request is disposed.
     */
    fun request (request: Single<T>, mandatoryUpdate: Boolean = false) {
        Logger.i(TAG, "requestObservable: $request requestCallbacks: $requestCallbacks dataCallback: $dataCallbacks")
        this@BaseRepo.request = request
        isLoading = true
        requestCallbacks.onStarted()
        requestDisposable?.run {
            if (!isDisposed)
                dispose()
        }

        // Order matters here. The cache fallback sees raw request errors, and the retry below
        // resubscribes the whole upstream, fallback included.
        requestDisposable = request
                .doOnError {  Logger.i (TAG, "repError: $it") }
                .loadFromStorageIfNeed (mandatoryUpdate)
                .waitAndRetryIfNoInternet()
                .doOnDispose { Logger.i(TAG, "request unsubscribed: ") }
                .doOnSuccess { firstDataLoaded = true }
                .flatMap { valueContainer.save(it) }
                .doOnSuccess{
                    // This is the deferred subscription from initDataObservable. It starts only
                    // after the first successful save.
                    if (dataDisposable == null)
                        dataObservable?.let { subscribeToDataObservable(dataObservable = it) }
                }
                .doOnError { Logger.i(TAG, "error in repo: $it")}
                .doAfterTerminate {
                    // Runs after success or error, so isLoading is cleared on either outcome.
                    isLoading = false
                    Logger.i(TAG, "terminate request") }
                .subscribeWith (requestCallbacks.values.toRequestSingleObserver())
    }

    /**
     * Emits only non-null cached values on the main scheduler. Subscribing triggers pull when
     * nothing has loaded and no request is running.
     */
    fun observeValue (): Flowable<T> {
        return valueContainer.observeNotNull()
                .doOnNext { Logger.i (TAG, "get results from repo: $this") }
                .doOnSubscribe {
                    Logger.i(TAG, "observe repo: $this initData: ${valueContainer.value.toNullable()} isLoading: $isLoading firstDataLoaded: $firstDataLoaded")
                    if (!firstDataLoaded && !isLoading) {
                        pull()
                    }
                }
                .observeOn(SharedInstances.threadUtils.mainScheduler)
                .toFlowable(BackpressureStrategy.LATEST)
    }



    // On connectivity errors, notifies the callbacks and retries once the network is available again (up to two retries)
    inline fun <E> Single<E>.waitAndRetryIfNoInternet(): Single<E> {
        // The count is shared by every resubscription of the returned Single. Example: the first
        // and second connectivity errors give count 1 and 2, so the chain waits for connectivity
        // and retries. The third error gives count 3 and passes through. A non-connectivity error
        // fails at once but still increments the count.
        var count = 0
        return this.retryWhen { errors ->
            errors.flatMapSingle { error ->
                count++
                if (error.isConnectivityError() && count < 3) {
                    Logger.i(publishedTag, "connectivity request: $error")
                    // Callbacks receive onFail for each connectivity error, even though the
                    // request will retry.
                    publishedRequestCallbacks.values.forEach {
                        it?.onFail(error)
                    }

                    MainApplication.context.connectivitySingle()
                            .observeOn(SharedInstances.threadUtils.mainScheduler)
                } else {
                    Single.error(error)
                }
            }
        }
    }

    // On error, delivers the cached value to the data callbacks and then rethrows the error
    private fun Single<T>.loadFromStorageIfNeed(mandatoryUpdate: Boolean): Single<T> {
        // Without mandatoryUpdate, errors pass through unchanged.
        return if (!mandatoryUpdate)
            this
        else
            this.onErrorResumeNext { error ->
                Logger.i(this?.javaClass?.simpleName ?: "object is null",
                        ": onErrorResumeNext: $error dataObservable: $dataObservable")
                // Only the first cached item is taken. Exceptions.propagate rethrows runtime
                // exceptions and errors as they are and wraps checked ones, so the Single still
                // fails. Without a data observable it fails with the original error directly.
                dataObservable?.doOnNext {
                            Logger.i(TAG, "fromCache: $it")
                            dataCallbacks.onSuccess(it)
                            Exceptions.propagate(error)
                        }?.firstOrError() ?: Single.error(error)
            }
    }
}
