/*
 * Publishes an activity's lifecycle as a stream of events so Rx subscriptions can be ended at a
 * chosen stage. Each framework callback pushes its event into one BehaviorSubject, which replays
 * the latest event to new subscribers. The bind methods wrap that subject in RxLifecycle
 * transformers.
 */
package com.cyravia.azs.ui

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.appcompat.app.AppCompatActivity
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Do not forget call super fun in childs
 */
abstract class LifecycleActivity : AppCompatActivity(), LifecycleProvider<LifecycleEvent> {

    private val lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    @CheckResult
    override fun lifecycle(): Observable<LifecycleEvent> {
        return lifecycleSubject
    }

    @CheckResult
    override fun <T> bindUntilEvent(event: LifecycleEvent): LifecycleTransformer<T> {
        // The transformer ends a stream the first time the subject emits the given event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycleSubject)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(LifecycleEvent.CREATE)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(LifecycleEvent.START)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(LifecycleEvent.RESUME)
    }

    @CallSuper
    override fun onPause() {
        // Teardown events are pushed before calling super, so streams bound to them stop before
        // the framework pauses, stops or destroys. Startup events are pushed after super.
        lifecycleSubject.onNext(LifecycleEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP)
        super.onStop()
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)

        // FINISH follows DESTROY only when the activity is finishing: a back press emits both,
        // while a destroy with isFinishing false emits DESTROY alone.
        if (isFinishing){
            lifecycleSubject.onNext(LifecycleEvent.FINISH)
        }

        super.onDestroy()
    }
}
