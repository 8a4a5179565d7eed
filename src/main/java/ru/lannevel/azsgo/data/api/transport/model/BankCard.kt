/*
 * Holds a saved card's binding id, masked number and integer expiry.
 */
package ru.lannevel.azsgo.data.api.transport.model

data class BankCard(

	val bindingId: String,
	val maskedPan: String,
	val expiryDate: Int

)
