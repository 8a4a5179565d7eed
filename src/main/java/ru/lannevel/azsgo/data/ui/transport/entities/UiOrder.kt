/*
 * Describes a fuel order for the UI, holding amounts, volumes, bonus figures, station, fuel,
 * receipt and status, plus a shared placeholder order in STUB.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

import ru.lannevel.azsgo.data.api.transport.model.order.OrderGasStation
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse

data class UiOrder(
        val amount: Float,
        val requestedAmount: Float,
        var volume: Float,
        var requestedVolume: Float,
        val cardNum: String,
        val bonus: Float,
        val bonusWrittenOff: Float,
        val station: OrderGasStation,
        val fuel: UiOrderFuelType,
        var dispenserNumber: Int,
        var receiptUrl: String,
        var dateLong: Long,
        var orderId: Long,
        var orderNumber: Int,
        var price: Float,
        var status: RepoStatusResponse.Status
) {
    /**
     * Fills every number with zero, every string with empty, station and fuel with their own STUB
     * objects, and status with NEW.
     */
    constructor() :
            this(0F, 0F, 0F, 0F, "", 0F,
                    0F, OrderGasStation.STUB, UiOrderFuelType.STUB, 0, "", 0L,
                    0L, 0, 0F, RepoStatusResponse.Status.NEW)

    companion object {
        val STUB = UiOrder()
    }
}
