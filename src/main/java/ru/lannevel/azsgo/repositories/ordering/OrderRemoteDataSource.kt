/*
 * Wraps the remote order endpoints of GPayService as RxJava Singles. Each method sends a request,
 * passes the raw response through parseIntoOrError with a Gson TypeToken for the expected body,
 * then maps the parsed transport model to a repository or payment type. The transport and Gson
 * instances are taken lazily from AzsGo on first use and shared by all calls.
 */
package ru.lannevel.azsgo.repositories.ordering

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.model.order.Order
import ru.lannevel.azsgo.data.api.transport.responses.OrderFormationResponse
import ru.lannevel.azsgo.data.api.transport.responses.StatusResponse
import ru.lannevel.azsgo.data.repo.transport.entities.RepoOrder
import ru.lannevel.azsgo.data.repo.transport.mappers.toRepoOrder
import ru.lannevel.azsgo.data.repo.transport.mappers.toRepoStatusResponse
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.network.transport.GPayService
import ru.lannevel.azsgo.network.transport.parseIntoOrError
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.payment.MappedOrder

object OrderRemoteDataSource : OrderDataSource {
    private val transport: GPayService by lazy { AzsGo.transport }
    private val gson: Gson by lazy { AzsGo.gson }

    override fun registerOrder(
        station: UiGasStation,
        dispenser: UiDispenser,
        fuel: UiFuelType,
        primaryValue: Float,
        selection: OrderManager.Selection
    ): Single<MappedOrder> {
        val map = mutableMapOf<String, Any?>("gazStationId" to station.id, "dispenserId" to dispenser.id, "fuelId" to fuel.id)

        // Exactly one of amount or quantity carries primaryValue, and the other key is still sent
        // with a null value. For example, selection AMOUNT with 500f sends amount=500.0 and
        // quantity=null, while any other selection sends the value as quantity.
        if (selection == OrderManager.Selection.AMOUNT) {
            map["amount"] = primaryValue
            map["quantity"] = null
        } else {
            map["quantity"] = primaryValue
            map["amount"] = null
        }

        // The response's amount and volume become sum and volume of MappedOrder, while station,
        // fuel and dispenser number come from the caller's arguments rather than the response.
        return transport.registerAnOrder(map)
            .compose(transport.parseIntoOrError(gson, object : TypeToken<OrderFormationResponse>() {}))
            .subscribeOn(Schedulers.io())
            .map { MappedOrder(orderId=it.orderId, fuel = fuel, station = station, dispenserNumber = dispenser.number.toString(), sum = it.amount, volume = it.volume) }
    }

    override fun getPreviousOrders(): Single<List<RepoOrder>> {
        // Requests at most 150 past orders and converts each to a RepoOrder, keeping the order in
        // which they were received.
        return transport.getOrderHistory(mapOf("limit" to 150))
            .compose(transport.parseIntoOrError(gson, object : TypeToken<List<Order>>() {}))
            .subscribeOn(Schedulers.io())
            .map {
                val result = ArrayList<RepoOrder>()
                it.forEach {
                    result += it.toRepoOrder()
                }
                return@map result
            }
    }

    /**
     * Asks for one COMPLETED order. An empty list yields Order.STUB instead of an error, so
     * callers get a stub RepoOrder when none exists.
     */
    override fun getLastSuccessful(): Single<RepoOrder> =
        transport.getOrderHistory(mapOf("limit" to 1, "status" to "COMPLETED"))
            .compose(transport.parseIntoOrError(gson, object : TypeToken<List<Order>>() {}))
            .map { if (it.lastIndex >= 0) it[0] else Order.STUB }
            .map { it.toRepoOrder() }

    /**
     * Parses the status body and converts it with toRepoStatusResponse.
     */
    override fun getOrderStatus(id: String): Single<RepoStatusResponse> = transport
            .getOrderStatus(id)
            .compose(transport.parseIntoOrError(gson, object : TypeToken<StatusResponse>() {}))
            .map { it.toRepoStatusResponse() }
}
