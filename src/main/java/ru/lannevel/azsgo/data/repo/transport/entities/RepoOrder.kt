/*
 * Carries one fuel order's money, volume, bonus, station, fuel, dispenser, receipt and status
 * fields; the no-argument constructor fills placeholders and STUB keeps one such instance.
 */
package ru.lannevel.azsgo.data.repo.transport.entities

import ru.lannevel.azsgo.data.api.transport.model.order.OrderFuelType
import ru.lannevel.azsgo.data.api.transport.model.order.OrderGasStation

data class RepoOrder(
    val amount: Float,
    val requestedAmount: Float,
    var volume: Float,
    var requestedVolume: Float,
    val cardNum: String,
    val bonus: Float,
    val bonusWrittenOff: Float,
    val station: OrderGasStation,
    val fuel: OrderFuelType,
    var dispenserNumber: Int,
    var receiptUrl: String,
    var dateLong: Long,
    var orderId: Long,
    var orderNumber: Int,
    var price: Float,
    var status: String
) {
    /**
     * Numbers and the date become zero, cardNum and receiptUrl empty, and station and fuel reuse
     * their own STUB objects.
     */
    constructor() : this(
        0f,
        0f,
        0f,
        0f,
        "",
        0f,
        0f,
        OrderGasStation.STUB,
        OrderFuelType.STUB,
        0,
        "",
        0L,
        0,
        0,
        0f,
        "Заглушка"
    )

    companion object {
        val STUB = RepoOrder()
    }
}
