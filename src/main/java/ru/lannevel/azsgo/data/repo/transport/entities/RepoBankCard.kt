/*
 * Plain value holder for a bank card's binding id, masked number and expiry date.
 */
package ru.lannevel.azsgo.data.repo.transport.entities

data class RepoBankCard(
    val bindingId: String,
    val maskedPan: String,
    val expiryDate: Int
)
