/*
 * Converts fines and fine-history records between storage classes and domain classes, passing the
 * same fields in the same order each way, so a record converted to storage and back carries the
 * same values.
 */
package com.cyravia.azs.storage.fines

import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.storage.fines.entities.StorageFine
import com.cyravia.azs.storage.fines.entities.StorageFineHistory

/**
 * Arguments are positional, so a field reordered in Fine or StorageFine without changing these
 * calls can silently swap values of the same type.
 */
fun StorageFine.toEntity() = Fine(
    id, uin, orderDate, fineDate, payBeforeDate, koap, description, commission, amount,
    division, location, saleDate, isSaleNow, paymentUrl
)

fun Fine.toStorage() = StorageFine(
    id,
    uin,
    orderDate,
    fineDate,
    payBeforeDate,
    koap,
    description,
    commission,
    amount,
    division,
    location,
    saleDate,
    isSaleNow,
    paymentUrl
)

/**
 * The same positional rule holds here and in FineHistory.toStorage, which must list the fields in
 * this order.
 */
fun StorageFineHistory.toEntity() = FineHistory(
    id,
    date,
    orderId,
    payer,
    fineId,
    docNumber,
    docType,
    uin,
    orderDate,
    description,
    amount,
    commission,
    fullAmount,
    info,
    withSale,
    receipt,
    paymentOrder
)

fun FineHistory.toStorage() = StorageFineHistory(
    id,
    date,
    orderId,
    payer,
    fineId,
    docNumber,
    docType,
    uin,
    orderDate,
    description,
    amount,
    commission,
    fullAmount,
    info,
    withSale,
    receipt,
    paymentOrder
)
