/*
 * Exposes a service's lifecycle as RxLifecycle events so subscriptions can be tied to it. Only two
 * events are ever pushed: CREATE after the framework's onCreate, and DESTROY before its onDestroy.
 * A stream bound to any other event is therefore never ended by the lifecycle, and the
 * BehaviorSubject gives late subscribers the latest event.
 */
package com.cyravia.azs.ui

import android.app.Service
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

abstract class LifecycleService : Service(), LifecycleProvider<LifecycleEvent> {

    private val lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    @CheckResult
    @NonNull
    override fun lifecycle(): Observable<LifecycleEvent> {
        return lifecycleSubject
    }

    @CheckResult
    @NonNull
    override fun <T> bindUntilEvent(@NonNull event: LifecycleEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycleSubject)
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleSubject.onNext(LifecycleEvent.CREATE)
    }

    @CallSuper
    override fun onDestroy() {
        // DESTROY goes out before super, so bound streams end while the service is still intact.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        super.onDestroy()
    }
}
