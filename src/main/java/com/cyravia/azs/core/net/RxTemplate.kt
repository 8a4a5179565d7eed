package com.cyravia.azs.core.net

/**
 * An Rx stream of type R emitting items of type T, wrapped so that one caching code path serves
 * Single, Observable and Flowable.
 */
interface RxTemplate<R, T> {
    val actual: R

    fun doOnNext(onNext: (T) -> Unit): RxTemplate<R, T>

    fun onErrorResumeNext(onResumeNext: (Throwable, RxTemplateFactory<R, T>) -> RxTemplate<R, T>): RxTemplate<R, T>
}
