/*
 * Immutable value holder bundling an order id with its fuel, station, dispenser number, volume and
 * sum.
 */
package ru.lannevel.azsgo.payment

import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation

data class MappedOrder(
    val orderId: Int,
    val fuel: UiFuelType,
    val station: UiGasStation,
    val dispenserNumber: String,
    val volume: Float,
    val sum: Float
)
