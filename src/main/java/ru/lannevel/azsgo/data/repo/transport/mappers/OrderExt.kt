/*
 * Converts an API order to RepoOrder by position, so the argument order must match its
 * constructor.
 */
package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.order.Order
import ru.lannevel.azsgo.data.repo.transport.entities.RepoOrder

/**
 * A null requested amount or volume becomes 0f, and a null receipt URL becomes an empty string.
 */
fun Order.toRepoOrder() =
    RepoOrder(
        amount,
        requestedAmount ?: 0f,
        volume,
        requestedVolume ?: 0f,
        cardNum,
        bonus,
        bonusWrittenOff,
        station,
        fuel,
        dispenserNumber,
        receiptUrl ?: "",
        dateLong,
        orderId,
        orderNumber,
        price,
        status
    )
