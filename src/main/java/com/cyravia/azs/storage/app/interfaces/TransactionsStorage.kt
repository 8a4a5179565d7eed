/*
 * Declares reactive storage for transactions, which are read per card number and added in batches,
 * while deletion clears every card's transactions at once.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.Transaction

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface TransactionsStorage {

	fun getTransactionsByCard(cardNumber: String): Single<List<Transaction>>

	/**
	 * Maybe allows a card with no order.
	 */
	fun getLastOrder(cardNumber: String): Maybe<Transaction>

	fun addTransactions(transactions: List<Transaction>): Completable

	fun deleteAllTransactions(): Completable
}
