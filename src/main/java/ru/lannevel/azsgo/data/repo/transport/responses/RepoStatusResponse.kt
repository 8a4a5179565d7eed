/*
 * Holds an order status string and optional order details, and turns the string into an ordered
 * Status value.
 */
package ru.lannevel.azsgo.data.repo.transport.responses

import android.util.Log
import ru.lannevel.azsgo.data.repo.transport.entities.RepoOrder

data class RepoStatusResponse(
	val status: String,
	val details: RepoOrder?
) {
	constructor() : this("", RepoOrder.STUB)

	enum class Status(val step: Int) {
		NEW(0),
		PAYMENT_PENDING(1),
		WAITING_REFUELING(2),
		REFUELING(3),
		COMPLETED(4),
		CANCELED(5)
	}

	val enumStatus: Status
	by lazy {
		Log.d("AZS_GO_GPN", "About to convert \"$status\" to enum")
		// Evaluated once per instance on first read: the wire name PENDING_PAYMENT maps to
		// PAYMENT_PENDING, and any unlisted string becomes CANCELED.
		when(status) {
			"NEW" -> Status.NEW
			"PENDING_PAYMENT" -> Status.PAYMENT_PENDING
			"WAITING_REFUELING" -> Status.WAITING_REFUELING
			"REFUELING" -> Status.REFUELING
			"COMPLETED" -> Status.COMPLETED
			else -> Status.CANCELED
		}
	}
	companion object {
		val STUB = RepoStatusResponse()
	}
}
