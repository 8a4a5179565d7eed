/*
 * Creates templates of one stream type R from a value, an error, a deferred supplier or an
 * existing stream.
 */
package com.cyravia.azs.core.net

interface RxTemplateFactory<R, T> {
    fun just(item: T): RxTemplate<R, T>

    fun error(thr: Throwable): RxTemplate<R, T>

    fun defer(supplier: (RxTemplateFactory<R, T>) -> RxTemplate<R, T>): RxTemplate<R, T>

    fun create(actual: R): RxTemplate<R, T>
}
