/*
 * Maps a stored order to the UI order, converting its fuel with toUiOrderFuelType and its status
 * string into a RepoStatusResponse.Status.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.data.repo.transport.entities.RepoOrder
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder

/**
 * Status strings are matched exactly: "PENDING_PAYMENT" becomes PAYMENT_PENDING, "PANIC" becomes
 * REFUELING, and any string not listed is also shown as PAYMENT_PENDING.
 */
fun RepoOrder.toUiOrderDetails() = UiOrder(
    amount = amount,
    requestedAmount = requestedAmount,
    volume = volume,
    requestedVolume = requestedVolume,
    cardNum = cardNum,
    bonus = bonus,
    bonusWrittenOff = bonusWrittenOff,
    station = station,
    fuel = fuel.toUiOrderFuelType(),
    dispenserNumber = dispenserNumber,
    receiptUrl = receiptUrl,
    dateLong = dateLong,
    orderId = orderId,
    orderNumber = orderNumber,
    price = price,
    status = when (status) {
      "NEW" -> RepoStatusResponse.Status.NEW
      "PENDING_PAYMENT" -> RepoStatusResponse.Status.PAYMENT_PENDING
      "WAITING_REFUELING" -> RepoStatusResponse.Status.WAITING_REFUELING
      "PANIC" -> RepoStatusResponse.Status.REFUELING
      "COMPLETED" -> RepoStatusResponse.Status.COMPLETED
      "CANCELED" -> RepoStatusResponse.Status.CANCELED
      else -> RepoStatusResponse.Status.PAYMENT_PENDING
    }
)
