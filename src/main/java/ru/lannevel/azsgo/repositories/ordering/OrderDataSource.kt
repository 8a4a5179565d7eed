/*
 * Declares the ordering operations as RxJava Singles: registering an order for a station,
 * dispenser and fuel type, polling an order's status by id, and loading earlier orders.
 */
package ru.lannevel.azsgo.repositories.ordering

import io.reactivex.Single
import ru.lannevel.azsgo.data.repo.transport.entities.RepoOrder
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.payment.MappedOrder

interface OrderDataSource {

    fun registerOrder(
        station: UiGasStation,
        dispenser: UiDispenser,
        fuel: UiFuelType,
        primaryValue: Float,
        selection: OrderManager.Selection
    ): Single<MappedOrder>

    fun getOrderStatus(id: String): Single<RepoStatusResponse>

    fun getPreviousOrders(): Single<List<RepoOrder>>

    /**
     * Because it returns a Single, an implementation must emit exactly one order or an error, with
     * no empty result.
     */
    fun getLastSuccessful(): Single<RepoOrder>

}
