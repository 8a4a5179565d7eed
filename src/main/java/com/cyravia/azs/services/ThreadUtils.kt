/*
 * Supplies RxJava schedulers for main-thread, I/O and computation work; the members are open so
 * that a subclass can return other schedulers.
 */
package com.cyravia.azs.services

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class ThreadUtils {

    open val mainScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()

    open val backgroundScheduler: Scheduler
        get() = Schedulers.io()

    open val timerScheduler: Scheduler
        get() = Schedulers.computation()

}
