/*
 * Describes a loyalty card's bonus balance and tier for display, giving its card number as the
 * PaymentMethod identifier and LOYALTY as its type.
 */
package ru.lannevel.azsgo.data.ui.payment.entities

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod

data class UiLoyaltyCard(
	val bonuses: Float,
	val number: String,
	val status: String,
	val tier: Tiers
) : PaymentMethod {

	constructor() : this(0f, "0", "status", Tiers.SILVER)

	/**
	 * Each tier points to its card image; the no-argument STUB falls back to SILVER.
	 */
	enum class Tiers(val resId: Int) {
		PLATINUM(R.drawable.ic_card_platinum_azsgo),
		GOLD(R.drawable.ic_card_golden_azsgo),
		SILVER(R.drawable.ic_card_silver_azsgo)
	}

	override val identifier: String
		get() = number
	override val paymentType = PaymentMethod.PaymentType.LOYALTY

	companion object {
		val STUB = UiLoyaltyCard()
	}
}
