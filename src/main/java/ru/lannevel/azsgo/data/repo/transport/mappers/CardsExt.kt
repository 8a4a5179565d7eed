/*
 * Maps an API bank card to its repository form, copying the fields in order.
 */
package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.BankCard
import ru.lannevel.azsgo.data.repo.transport.entities.RepoBankCard

fun BankCard.toRepoBankCard() = RepoBankCard(bindingId, maskedPan, expiryDate)
