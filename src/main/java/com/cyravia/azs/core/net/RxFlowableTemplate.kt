/*
 * Wraps a Flowable so caching code can chain operators without knowing the Rx type; each operator
 * returns a new template.
 */
package com.cyravia.azs.core.net

import io.reactivex.Flowable

class RxFlowableTemplate<T>(
        override val actual: Flowable<T>,
        private val factory: RxTemplateFactory<Flowable<T>, T>
) : RxTemplate<Flowable<T>, T> {
    override fun doOnNext(onNext: (T) -> Unit): RxFlowableTemplate<T> =
            RxFlowableTemplate(actual.doOnNext(onNext), factory)

    /**
     * The handler receives the factory so it can build a replacement stream of the same kind.
     */
    override fun onErrorResumeNext(onResumeNext: (Throwable, RxTemplateFactory<Flowable<T>, T>) -> RxTemplate<Flowable<T>, T>): RxFlowableTemplate<T> =
            RxFlowableTemplate(actual.onErrorResumeNext { thr: Throwable -> onResumeNext(thr, factory).actual }, factory)

}
