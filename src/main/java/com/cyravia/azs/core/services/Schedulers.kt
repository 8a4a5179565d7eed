/*
 * Puts the RxJava schedulers behind one injectable interface, implemented here by AppSchedulers.
 */
package com.cyravia.azs.core.services

import io.reactivex.Scheduler

interface Schedulers {

    val io: Scheduler

    val computation: Scheduler

    val main: Scheduler

    val trampoline: Scheduler

    val single: Scheduler

    val newThread: Scheduler
}
