/*
 * Wraps an Observable together with the factory that makes more Observable templates. Each
 * operator returns a new wrapper around a new stream, and the original wrapper is left unchanged.
 */
package com.cyravia.azs.core.net

import io.reactivex.Observable

class RxObservableTemplate<T>(
        override val actual: Observable<T>,
        private val factory: RxTemplateFactory<Observable<T>, T>
) : RxTemplate<Observable<T>, T> {
    override fun doOnNext(onNext: (T) -> Unit): RxObservableTemplate<T> =
            RxObservableTemplate(actual.doOnNext(onNext), factory)

    /**
     * On error, the callback gets the Throwable and this factory, and the stream it returns takes
     * over from the failed one.
     */
    override fun onErrorResumeNext(onResumeNext: (Throwable, RxTemplateFactory<Observable<T>, T>) -> RxTemplate<Observable<T>, T>): RxObservableTemplate<T> =
            RxObservableTemplate(actual.onErrorResumeNext { thr: Throwable -> onResumeNext(thr, factory).actual }, factory)
}
