/*
 * Builds Flowable templates that carry this factory, so later operators can create matching
 * streams.
 */
package com.cyravia.azs.core.net

import io.reactivex.Flowable

class RxFlowableTemplateFactory<T> : RxTemplateFactory<Flowable<T>, T> {

    override fun just(item: T): RxFlowableTemplate<T> = create(Flowable.just(item))

    override fun error(thr: Throwable): RxFlowableTemplate<T> = create(Flowable.error(thr))

    /**
     * The supplier runs anew on each subscription and receives this factory.
     */
    override fun defer(supplier: (RxTemplateFactory<Flowable<T>, T>) -> RxTemplate<Flowable<T>, T>): RxFlowableTemplate<T> =
            create(Flowable.defer { supplier(this).actual })

    override fun create(actual: Flowable<T>): RxFlowableTemplate<T> = RxFlowableTemplate(actual, this)
}
