/*
 * Pairs a payment type with an id; the no-argument constructor builds the UNDEFINED-typed STUB.
 */
package ru.lannevel.azsgo.data.ui.android

import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod

data class PaymentIdentifier(
	val type: PaymentMethod.PaymentType,
	val id: String
) {
	constructor() : this(PaymentMethod.PaymentType.UNDEFINED, "")

	companion object {
		val STUB = PaymentIdentifier()
	}
}
