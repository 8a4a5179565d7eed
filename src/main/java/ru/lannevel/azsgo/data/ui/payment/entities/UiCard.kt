/*
 * Describes a bound payment card for display, giving its binding id as the PaymentMethod
 * identifier and CARD as its type.
 */
package ru.lannevel.azsgo.data.ui.payment.entities

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod

data class UiCard(
	var expiryDate: Int,
	var numberMasked: String,
	var bindingId: String,
	var issuer: Issuer
) : PaymentMethod {

	/**
	 * Placeholder values used only to build STUB.
	 */
	constructor(): this(0, "Заглушка", "", Issuer.UNKNOWN)

	/**
	 * Each issuer pairs a display name with a logo drawable; UNKNOWN has no name and resId 0,
	 * which is not a drawable.
	 */
	enum class Issuer(val displayableName: String, val resId: Int) {
		MASTERCARD("MasterCard", R.drawable.ic_ps_mastercard_azsgo),
		MAESTRO("Maestro", R.drawable.ic_ps_maestro_azsgo),
		VISA("Visa", R.drawable.ic_ps_visa_azsgo),
		MIR("МИР", R.drawable.ic_ps_mir_azsgo),
		UNION_PAY("Union Pay", R.drawable.ic_ps_union_pay_azsgo),
		UNKNOWN("", 0)
	}

	override val identifier: String
		get() = bindingId
	override val paymentType = PaymentMethod.PaymentType.CARD

	companion object {
		val STUB = UiCard()
	}
}
