/*
 * Counts down from a start value once per time unit on the computation scheduler and pushes each
 * remaining value into a BehaviorSubject. Late observers therefore get the latest value at once.
 * isStarted reflects whether a countdown subscription is still held.
 */
package com.cyravia.azs.rocketwash.auth

import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.tryDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class DefaultTimer(private val schedulers: Schedulers) : Timer {
    override val isStarted: Boolean get() = currentDisposable != null

    private var currentDisposable: Disposable? = null
    private val subject = BehaviorSubject.create<Long>()

    override fun startCountDown(start: Long, timeUnit: TimeUnit) {
        // A restart drops the running countdown first, so two never feed the subject together.
        currentDisposable?.tryDispose()
        // The first tick comes at zero delay, and take plus map yield start down to 0. For
        // example, start 3 emits 3, 2, 1, 0 and then completes.
        currentDisposable = Observable.interval(0L, 1L, timeUnit, schedulers.computation)
                .take(1L + start)
                .map { toEmit -> start - toEmit }
                .subscribe(subject::onNext, {
                    // Clearing the reference on error or completion makes isStarted false. The
                    // subject is left open, so observers keep receiving values from the next
                    // countdown.
                    currentDisposable = null
                }, {
                    currentDisposable = null
                })
    }

    override fun observe(): Observable<Long> = subject.hide()
}
