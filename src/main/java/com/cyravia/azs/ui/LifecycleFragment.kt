/*
 * Turns each Fragment lifecycle callback into a LifecycleEvent pushed onto one BehaviorSubject, so
 * Rx streams can be ended by the fragment's lifecycle. bindUntilEvent ends a stream at a named
 * event. bindToLifecycle takes the latest event and ends the stream at its matching event from
 * correspondingEvents. Events marking entry into a state are sent after the super call, and events
 * marking exit are sent before it, so bound streams end while the fragment is still in that state.
 */
package com.cyravia.azs.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.fragment.app.Fragment
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.OutsideLifecycleException
import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

/**
 * Do not forget call super fun in childs
 */
abstract class LifecycleFragment : Fragment(), LifecycleProvider<LifecycleEvent> {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, which lets
     * bindToLifecycle know the current state at once.
     */
    private val lifecycleSubject: BehaviorSubject<LifecycleEvent> = BehaviorSubject.create()

    @CheckResult
    override fun lifecycle(): Observable<LifecycleEvent> {
        return lifecycleSubject
    }

    /**
     * Ends the bound stream when the given event is emitted, whatever the current state is.
     */
    @CheckResult
    override fun <T> bindUntilEvent(event: LifecycleEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    /**
     * Ends the stream at the event that pairs with the latest one; a stream bound right after
     * RESUME ends at PAUSE.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycleSubject, correspondingEvents)
    }

    /**
     * Maps each event to the event that ends streams bound after it. A stream bound after PAUSE
     * ends at STOP, and one bound after STOP ends at DESTROY_VIEW. Any event not listed throws
     * OutsideLifecycleException.
     */
    private val correspondingEvents = Function<LifecycleEvent, LifecycleEvent> { event ->
        when (event) {
            LifecycleEvent.ATTACH -> LifecycleEvent.DETACH
            LifecycleEvent.CREATE -> LifecycleEvent.DESTROY
            LifecycleEvent.CREATE_VIEW -> LifecycleEvent.DESTROY_VIEW
            LifecycleEvent.START -> LifecycleEvent.STOP
            LifecycleEvent.RESUME -> LifecycleEvent.PAUSE
            LifecycleEvent.PAUSE -> LifecycleEvent.STOP
            LifecycleEvent.STOP -> LifecycleEvent.DESTROY_VIEW
            LifecycleEvent.DESTROY_VIEW -> LifecycleEvent.DESTROY
            LifecycleEvent.DESTROY -> LifecycleEvent.DETACH
            else -> throw OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.")
        }
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sent after super, so subscribers see ATTACH only once the fragment is attached.
        lifecycleSubject.onNext(LifecycleEvent.ATTACH)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(LifecycleEvent.CREATE)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW)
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
        // Sent before super.onPause, so streams bound after RESUME end before the fragment leaves
        // the resumed state.
        lifecycleSubject.onNext(LifecycleEvent.PAUSE)
        super.onPause()
    }

    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP)
        super.onStop()
    }

    @CallSuper
    override fun onDestroyView() {
        // Sent before super, so streams bound to the view end while the view still exists.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        super.onDestroy()
    }

    @CallSuper
    override fun onDetach() {
        // The last event; streams bound after DESTROY end here.
        lifecycleSubject.onNext(LifecycleEvent.DETACH)
        super.onDetach()
    }
}
