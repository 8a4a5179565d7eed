/*
 * Wraps the remote order source in a singleton that keeps the last successful order in memory, so
 * callers can skip the network unless they force an update. Results are mapped to UI orders here,
 * and most remote calls are moved to the IO scheduler; order history keeps the caller's scheduler.
 */
package ru.lannevel.azsgo.repositories.ordering

import android.annotation.SuppressLint
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiOrderDetails
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.payment.MappedOrder

object OrderRepository {

    private val remoteDataSource: OrderDataSource by lazy { OrderRemoteDataSource }

    // STUB marks that no order has been cached yet
    private var cachedLastOrder: UiOrder = UiOrder.STUB

    fun getLastSuccessfulOrder(forceUpdate: Boolean): Maybe<UiOrder> = when {
        // The cache answers only when no update is forced and it holds something other than STUB.
        // Otherwise the mapped remote result is stored inside map, so the cache changes only once
        // the Maybe is subscribed and succeeds.
        !forceUpdate && cachedLastOrder != UiOrder.STUB ->
            Maybe.just(cachedLastOrder)
        else ->
            remoteDataSource.getLastSuccessful()
                .subscribeOn(Schedulers.io())
                .toMaybe()
                .map { it.toUiOrderDetails().apply { cachedLastOrder = this } }
    }

    @SuppressLint("CheckResult")
    fun refreshLastOrder() {
        // Forces a fetch only to refresh the cache. The value is discarded and errors are just
        // printed.
        getLastSuccessfulOrder(true)
                                    .subscribe ({ it }, { it.printStackTrace() })
    }

    fun getOrdersHistory(): Single<List<UiOrder>> = remoteDataSource.getPreviousOrders()
        .map { it.map { i -> i.toUiOrderDetails() } }

    fun getOrderStatus(id: String): Single<RepoStatusResponse> = remoteDataSource
        .getOrderStatus(id)
        .subscribeOn(Schedulers.io())

    /**
     * Watch the argument order: registerOrder takes dispenser before fuel.
     */
    fun createOrder(
        station: UiGasStation,
        fuel: UiFuelType,
        dispenser: UiDispenser,
        selection: OrderManager.Selection,
        primaryValue: Float
    ): Single<MappedOrder> = remoteDataSource
        .registerOrder(station, dispenser, fuel, primaryValue, selection)
        .subscribeOn(Schedulers.io())

}
