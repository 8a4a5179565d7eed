/*
 * Holds one optional value, with None meaning empty, and republishes it through a BehaviorSubject
 * after every save or remove. save defers the write until its Single is subscribed, while
 * saveBlocking and remove apply at once.
 */
package com.cyravia.azs.data.repos.containers

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.cyravia.azs.log.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class SingleValueRepo<ValueType : Any>() {
    var TAG = toString()
    /**
     * Assigning this directly skips notifyObservers, so subscribers never see that change.
     */
    var value: Optional<ValueType> = None
    /**
     * The subject starts with None and then holds the latest value, which it replays to each new
     * subscriber.
     */
    private val publisher: BehaviorSubject<Optional<ValueType>> = BehaviorSubject.createDefault(value)

    constructor(TAG: String) : this() {
        this.TAG = TAG
    }

    fun save(value: ValueType): Single<ValueType> {
        return Single.fromCallable { value }
            .doOnSuccess {
                this.value = it.toOptional()
                notifyObservers()
            }
    }

    fun saveBlocking(value: Optional<ValueType>) {
        this.value = value
        notifyObservers()
    }

    fun saveBlocking(value: ValueType) {
        saveBlocking(value.toOptional())
    }

    fun remove() {
        value = None
        notifyObservers()
    }

    private fun notifyObservers() {
        publisher.onNext(value)
    }

    fun observe(observeInitValue: Boolean = true): Observable<Optional<ValueType>> {
        Logger.i(TAG, "observing: observeInitValue: $observeInitValue")

        // The subject replays the current value on subscribe; it is skipped when observeInitValue is false.
        return if (observeInitValue) publisher else publisher.skip(1)
    }

    /**
     * None values are filtered out first, so the !! never meets null. An empty repo emits nothing
     * here until a value is saved.
     */
    fun observeNotNull(): Observable<ValueType> {
        return observe()
            .filter { it != None }
            .map { it.toNullable()!! }
    }
}
