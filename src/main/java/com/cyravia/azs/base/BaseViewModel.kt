/*
 * Base ViewModel that holds screen state in data and runs RxJava sources for subclasses. Each
 * execute overload subscribes the source on schedulers.io and delivers results on schedulers.main.
 * It keeps the subscription in a shared CompositeDisposable until the source terminates, so
 * onCleared can cancel whatever is still pending. Callers pass only the callbacks they need; the
 * rest default to no-ops, except errors, which default to logging. onFinished runs after the
 * terminal callback of each overload, but not when a subscription is disposed.
 */
package com.cyravia.azs.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.cyravia.azs.core.services.AppSchedulers
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.log.Logger
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel<State>(defaultState: State, protected val schedulers: Schedulers = AppSchedulers()) : ViewModel(), LifecycleObserver {
    /**
     * Holds only subscriptions still in flight; each observer adds its own on subscribe and
     * deletes it on termination, which removes it without disposing it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Public state holder, created with defaultState.
     */
    val data = BaseLiveData(defaultState)

    override fun onCleared() {
        // Disposes every subscription still tracked, so no callback of a pending execute runs
        // after the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Empty hook for subclasses to override; restoring is passed through exactly as the caller
     * supplies it.
     */
    open fun onOwnerCreated(restoring: Boolean) {
    }

    /**
     * Runs a Maybe: a value goes to onSuccess and an empty completion to onComplete. Only one of
     * these or onError fires, and onFinished follows it.
     */
    protected fun <E> execute(block: Maybe<E>, onSuccess: (E) -> Unit = emptySuccess(), onComplete: () -> Unit = emptyComplete(), onError: (Throwable) -> Unit = emptyError(), onSubscribe: (Disposable) -> Unit = emptySubscribe(), onFinished: () -> Unit = emptyFinished()) {
        block
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe(object : MaybeObserver<E> {
                    // Remembers this subscription so the terminal callbacks can remove exactly
                    // this one from disposables.
                    private var tracked: Disposable? = null

                    override fun onSubscribe(subscription: Disposable) {
                        tracked = subscription
                        disposables.add(subscription)
                        onSubscribe.invoke(subscription)
                    }

                    override fun onComplete() {
                        // Removed before the callbacks run, so a callback that throws still leaves
                        // the finished subscription out of disposables.
                        tracked?.let { disposables.delete(it) }
                        onComplete.invoke()
                        onFinished.invoke()
                    }

                    override fun onSuccess(event: E & Any) {
                        tracked?.let { disposables.delete(it) }
                        onSuccess.invoke(event)
                        onFinished.invoke()
                    }

                    override fun onError(error: Throwable) {
                        tracked?.let { disposables.delete(it) }
                        onError.invoke(error)
                        onFinished.invoke()
                    }
                })
    }
    /**
     * Shortcut that routes each item to onNext and leaves the rest at their defaults; the explicit
     * emptyError() equals the default.
     */
    protected fun<E> execute(block: Observable<E>, onSuccess: (E) -> Unit) {
        execute(block, onNext = onSuccess, onError = emptyError())
    }
    /**
     * Runs an Observable: onNext fires per item with no bookkeeping. Only completion or error
     * removes the subscription and calls onFinished, so a source that never terminates stays
     * tracked until onCleared.
     */
    protected fun<E> execute(block: Observable<E>, onNext: (E) -> Unit = emptySuccess(), onComplete: () -> Unit = emptyComplete(), onError: (Throwable) -> Unit = emptyError(), onSubscribe: (Disposable) -> Unit = emptySubscribe(), onFinished: () -> Unit = emptyFinished()) {
        block
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe(object : Observer<E> {
                    private var tracked: Disposable? = null

                    override fun onSubscribe(subscription: Disposable) {
                        tracked = subscription
                        disposables.add(subscription)
                        onSubscribe.invoke(subscription)
                    }
                    override fun onNext(response: E & Any) {
                        onNext.invoke(response)
                    }

                    override fun onComplete() {
                        tracked?.let { disposables.delete(it) }
                        onComplete.invoke()
                        onFinished.invoke()
                    }

                    override fun onError(error: Throwable) {
                        tracked?.let { disposables.delete(it) }
                        onError.invoke(error)
                        onFinished.invoke()
                    }
                })
    }

    /**
     * Single with only a success handler; errors go to the default logger.
     */
    fun <E> execute(block: Single<E>, onSuccess: (E) -> Unit) {
        execute(block, onSuccess, onError = emptyError())
    }

    /**
     * Runs a Single: exactly one of onSuccess or onError fires, each followed by onFinished.
     */
    fun<E> execute(block: Single<E>, onSuccess: (E) -> Unit, onError: (Throwable) -> Unit = emptyError(), onSubscribe: (Disposable) -> Unit = emptySubscribe(), onFinished: () -> Unit = emptyFinished()) {
        block
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe(object : SingleObserver<E> {
                    private var tracked: Disposable? = null

                    override fun onSubscribe(subscription: Disposable) {
                        tracked = subscription
                        disposables.add(subscription)
                        onSubscribe.invoke(subscription)
                    }

                    override fun onSuccess(event: E & Any) {
                        tracked?.let { disposables.delete(it) }
                        onSuccess.invoke(event)
                        onFinished.invoke()
                    }

                    override fun onError(error: Throwable) {
                        tracked?.let { disposables.delete(it) }
                        onError.invoke(error)
                        onFinished.invoke()
                    }
                })
    }

    /**
     * Runs a Completable with the same tracking: onComplete or onError, then onFinished.
     */
    fun execute(block: Completable, onComplete: () -> Unit = emptyComplete(), onError: (Throwable) -> Unit = emptyError(), onSubscribe: (Disposable) -> Unit = emptySubscribe(), onFinished: () -> Unit = emptyFinished()) {
        block
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe(object : CompletableObserver {
                    private var tracked: Disposable? = null

                    override fun onSubscribe(subscription: Disposable) {
                        tracked = subscription
                        disposables.add(subscription)
                        onSubscribe.invoke(subscription)
                    }

                    override fun onComplete() {
                        tracked?.let { disposables.delete(it) }
                        onComplete.invoke()
                        onFinished.invoke()
                    }

                    override fun onError(error: Throwable) {
                        tracked?.let { disposables.delete(it) }
                        onError.invoke(error)
                        onFinished.invoke()
                    }
                })
    }

    //region Методы по умолчанию для реакции на события
    private fun <E> emptySuccess(): (E) -> Unit = {}
    /**
     * These defaults let each execute overload be called with only the callbacks the caller needs.
     */
    private fun emptyComplete(): () -> Unit = {}
    private fun emptySubscribe(): (Disposable) -> Unit = {}
    private fun emptyFinished(): () -> Unit = {}
    /**
     * Default error handler: logs under the tag BaseViewModel with the throwable's message,
     * falling back to "" when it has none, plus the throwable itself.
     */
    private fun emptyError(): (Throwable) -> Unit = { Logger.e(BaseViewModel::class.java.simpleName, it.message ?: "", it)}
    //endregion

}
