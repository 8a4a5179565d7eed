/*
 * Builds Single templates bound to this factory, so generic code can create results without
 * knowing the stream type.
 */
package com.cyravia.azs.core.net

import io.reactivex.Single

class RxSingleTemplateFactory<T> : RxTemplateFactory<Single<T>, T> {

    override fun just(item: T): RxSingleTemplate<T> = create(Single.just(item))

    override fun error(thr: Throwable): RxSingleTemplate<T> = create(Single.error(thr))

    /**
     * supplier is called at subscription time, once for each subscriber.
     */
    override fun defer(supplier: (RxTemplateFactory<Single<T>, T>) -> RxTemplate<Single<T>, T>): RxSingleTemplate<T> =
            create(Single.defer { supplier(this).actual })

    override fun create(actual: Single<T>): RxSingleTemplate<T> = RxSingleTemplate(actual, this)
}
