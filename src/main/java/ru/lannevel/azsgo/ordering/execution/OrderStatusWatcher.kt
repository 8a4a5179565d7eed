/*
 * Polls the order repository for the current order's status on a fixed timer and publishes the
 * replies to the UI. startReceivingStatus starts the timer, each tick reads the transport order id
 * from the order metadata, and getStatus pushes each reply into statusSubject. statusFlowable
 * passes only replies whose step is not lower than the last accepted one and stops polling after a
 * canceled or completed status.
 */
package ru.lannevel.azsgo.ordering.execution

import android.annotation.SuppressLint
import android.util.Log

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiStatusResponse
import ru.lannevel.azsgo.data.ui.transport.responses.UiStatusResponse
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.ordering.construct.OrderMetaData
import ru.lannevel.azsgo.repositories.ordering.OrderRepository

object OrderStatusWatcher {

    internal val orderMetaData: OrderMetaData by lazy { OrderManager }
    private val orderRepo: OrderRepository by lazy { OrderRepository }

    @Volatile
    private var responsePending = false

    private var timerDisposable: Disposable = Disposables.empty()

    /**
     * Step of the last accepted status; stopReceivingStatus resets it to NEW so the next order is
     * not compared against the previous one.
     */
    private var previousStatus = RepoStatusResponse.Status.NEW
    internal val statusSubject: PublishSubject<RepoStatusResponse> by lazy { PublishSubject.create<RepoStatusResponse>() }

    /**
     * Set by ensureValidStep on a final status and cleared in statusFlowable's doOnNext after
     * stopping, so polling ends when that final status reaches a subscriber.
     */
    private var shouldStop = false

    val statusFlowable: Observable<UiStatusResponse> = statusSubject
        .filter(::ensureValidStep)
        .map { it.toUiStatusResponse() }
        .share()
        .doOnNext { status ->
            if (shouldStop) {
                stopReceivingStatus()
                shouldStop = false
            }
        }

    // Ticks every 1.5 s, skipping ticks while a response is still pending
    private val timer = Flowable.interval(0, 1500, TimeUnit.MILLISECONDS)
        .filter { !responsePending }
        .subscribeOn(Schedulers.computation())

    fun startReceivingStatus(): Boolean {
        Log.d("AZS_GO_GPN", "starting receiving statuses")
        // Disposing the earlier timer first keeps repeated calls from leaving two polling loops
        // running.
        timerDisposable.dispose()
        timerDisposable = timer
            .flatMap { orderMetaData.transportOrderId }
            .subscribe(::getStatus, Throwable::printStackTrace)
        return true
    }

    internal fun ensureValidStep(response: RepoStatusResponse): Boolean {
        Log.d("AZS_GO_GPN", "ensuring valid step")
        // Replies to requests still in flight after a stop are dropped here.
        if (timerDisposable.isDisposed) {
            Log.d("AZS_GO_GPN", "timer is disposed, false")
            return false
        }
        Log.d("AZS_GO_GPN", "watcher got status ${response.enumStatus}")
        var result = false
        // Equal or higher steps pass: with a previous step of 2, a reply of step 1 is dropped and
        // a repeated step 2 is accepted.
        if (previousStatus.step <= response.enumStatus.step) {
            previousStatus = response.enumStatus
            if (previousStatus.step == RepoStatusResponse.Status.CANCELED.step
                || previousStatus.step == RepoStatusResponse.Status.COMPLETED.step) {
                shouldStop = true
            }
            result = true
        }
        Log.d("AZS_GO_GPN", "about to return $result")
        return result
    }

    internal fun stopReceivingStatus() {
        Log.d("AZS_GO_GPN", "stopping receiving statuses")
        timerDisposable.dispose()
        previousStatus = RepoStatusResponse.Status.NEW
    }

    @SuppressLint("CheckResult")
    internal fun getStatus(id: String) {
        Log.d("AZS_GO_GPN", "actually creating a request to get status (in OrderStatusWatcher)")
        // The subscription is not kept, so stopping the timer does not cancel this request;
        // ensureValidStep discards its late reply.
        orderRepo.getOrderStatus(id)
            .subscribe({ statusSubject.onNext(it) }, {
                Log.d("AZS_GO_GPN", "got an exception")
                it.printStackTrace()
            })
    }

}
