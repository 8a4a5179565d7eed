/*
 * Supplies the production Schedulers, mapping each of the six slots to the matching RxJava
 * scheduler, with main bound to the Android main thread through RxAndroid.
 */
package com.cyravia.azs.core.services

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers as RxSchedulers

class AppSchedulers : Schedulers {

    override val io: Scheduler = RxSchedulers.io()
    override val computation: Scheduler = RxSchedulers.computation()
    override val main: Scheduler = AndroidSchedulers.mainThread()
    override val trampoline: Scheduler = RxSchedulers.trampoline()
    override val single: Scheduler = RxSchedulers.single()
    override val newThread: Scheduler = RxSchedulers.newThread()
}
