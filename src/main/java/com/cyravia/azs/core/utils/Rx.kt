/*
 * RxJava helpers for guarded disposal and for chaining a Single while keeping its value.
 */
package com.cyravia.azs.core.utils

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles

fun Disposable.tryDispose() {
    if (!isDisposed) dispose()
}

/**
 * Emits Pair(t, u): the original value plus the result of the Single built from it; an error in
 * either fails the whole.
 */
fun <T, U : Any> Single<T>.flatZip(mapper: (T) -> SingleSource<U>) = flatMap { t -> Singles.zip(Single.just(t), mapper(t)) }
