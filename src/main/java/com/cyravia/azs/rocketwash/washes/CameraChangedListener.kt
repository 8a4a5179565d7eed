/*
 * Turns camera callbacks into a stream of Unit signals that is quiet until the camera has settled.
 * Moves not started by a developer animation push a signal on every move step, while cancel and
 * idle always push one. The debounce then emits only once no signal has arrived for 500 ms.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.GoogleMap
import com.cyravia.azs.core.services.AppSchedulers
import com.cyravia.azs.core.services.Schedulers

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class CameraChangedListener(private val schedulers: Schedulers = AppSchedulers()) : CameraListener {
    /**
     * Kept until the next move start, so every later move step is judged by this reason.
     */
    private var startedReason = 0
    private val handlerSubject = PublishSubject.create<Unit>()

    val observer: Observable<Unit> by lazy {
        // A burst of signals yields one emission on the computation scheduler, 500 ms after the
        // last signal.
        handlerSubject.debounce(500, TimeUnit.MILLISECONDS, schedulers.computation)
    }

    override fun onCameraMoveStarted(reason: Int) {
        startedReason = reason
    }

    override fun onCameraMove() {
        if (fromUser(startedReason)) {
            handlerSubject.onNext(Unit)
        }
    }

    override fun onCameraMoveCanceled() {
        handlerSubject.onNext(Unit)
    }

    override fun onCameraIdle() {
        handlerSubject.onNext(Unit)
    }

    private fun fromUser(reason: Int): Boolean {
        return reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
    }
}
