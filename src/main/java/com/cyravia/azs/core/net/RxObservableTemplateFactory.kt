/*
 * Builds Observable templates that all carry this factory, so callbacks handed a factory can make
 * just, error or deferred Observables of the same type.
 */
package com.cyravia.azs.core.net

import io.reactivex.Observable

class RxObservableTemplateFactory<T> : RxTemplateFactory<Observable<T>, T> {

    override fun just(item: T): RxObservableTemplate<T> = create(Observable.just(item))

    override fun error(thr: Throwable): RxObservableTemplate<T> = create(Observable.error(thr))

    /**
     * supplier runs again for each subscription and receives this factory.
     */
    override fun defer(supplier: (RxTemplateFactory<Observable<T>, T>) -> RxTemplate<Observable<T>, T>): RxObservableTemplate<T> =
            create(Observable.defer { supplier(this).actual })

    override fun create(actual: Observable<T>): RxObservableTemplate<T> = RxObservableTemplate(actual, this)
}
