/*
 * Single counterpart of the Observable wrapper: the same operators, each returning a new wrapper
 * that shares the factory.
 */
package com.cyravia.azs.core.net

import io.reactivex.Single

class RxSingleTemplate<T>(
        override val actual: Single<T>,
        private val factory: RxTemplateFactory<Single<T>, T>
) : RxTemplate<Single<T>, T> {
    /**
     * A Single has no onNext, so doOnSuccess stands in; the callback runs at most once per
     * subscription.
     */
    override fun doOnNext(onNext: (T) -> Unit): RxSingleTemplate<T> =
            RxSingleTemplate(actual.doOnSuccess(onNext), factory)

    override fun onErrorResumeNext(onResumeNext: (Throwable, RxTemplateFactory<Single<T>, T>) -> RxTemplate<Single<T>, T>): RxSingleTemplate<T> =
            RxSingleTemplate(actual.onErrorResumeNext { thr: Throwable -> onResumeNext(thr, factory).actual }, factory)
}
