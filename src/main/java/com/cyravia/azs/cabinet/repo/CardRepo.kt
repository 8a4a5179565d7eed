/*
 * Fetches card info and transaction pages from the api, turns each page into Transaction entities
 * carrying that month's sum and bonus plus the station's address and name, and caches them in
 * transactionsStorage. On a first load the fetched list is returned while it is saved; later loads
 * save first and then read the card's whole list back from storage. Merging, blocking and
 * unblocking wrap the api reply in Auth.
 */
package com.cyravia.azs.cabinet.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.api.models.cardinfo.TransactionsResponse
import com.cyravia.azs.cabinet.authorization.Auth
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.storage.app.interfaces.TransactionsStorage
import com.cyravia.azs.utils.emptySubscribe
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CardRepo @Inject constructor(
    private val api: Api,
    internal val transactionsStorage: TransactionsStorage,
    private val azsesStorage: AzsesStorage
) {

    fun getLastOrder(cardNumber: String): Maybe<Transaction> =
        transactionsStorage.getLastOrder(cardNumber)

    fun getCardInfo(cardNumber: String): Single<CardInfo> =
        api.getCardInfo(cardNumber)

    fun getNewTransactions(
        cardNumber: String,
        lastTransactionDate: Long
    ): Single<List<Transaction>> =
        api.getNewTransactions(cardNumber, lastTransactionDate)
            .map(::convertTransactionsWithStatistics)
            .map(::addAddressToOrders)
            .flatMap { list ->

                if (lastTransactionDate == -1L) {
                    // A lastTransactionDate of -1 marks a first load: the fetched list is returned
                    // as it is, and saving is started without the result waiting for it.
                    Single.fromCallable { list }
                        .doOnSuccess { transactionsStorage.addTransactions(it).emptySubscribe() }
                } else {
                    // Otherwise the new rows are stored first, so the reread from storage already
                    // holds them next to the older ones.
                    transactionsStorage
                        .addTransactions(list)
                        .andThen(getTransactions(cardNumber))
                }
            }

    fun getTransactions(cardNumber: String): Single<List<Transaction>> =
        transactionsStorage.getTransactionsByCard(cardNumber)

    /**
     * Loads an older page after lastOrderId; the caller gets just that page, and storing it is
     * started without being awaited.
     */
    fun getMoreTransactions(cardNumber: String, lastOrderId: String): Single<List<Transaction>> =
        api.getTransactions(cardNumber, lastOrderId)
            .map(::convertTransactionsWithStatistics)
            .map(::addAddressToOrders)
            .doOnSuccess { transactionsStorage.addTransactions(it).emptySubscribe() }

    fun mergeCards(oldCardNumber: String, newCardNumber: String): Single<Auth> =
        api.mergeCards(oldCardNumber, newCardNumber)
            .map { Auth(it) }

    fun blockCard(number: String): Single<Auth> = api.blockCard(number).map(::Auth)

    fun unblockCard(number: String): Single<Auth> = api.unblockCard(number).map(::Auth)

    private fun addAddressToOrders(transactions: List<Transaction>): List<Transaction> =
        transactions.map { m ->
            if (m.gasstationId.isNotEmpty()) {
                // blockingGet runs the storage lookup on the calling thread, once per order that
                // has a station id; when no station is found, the address and number stay unset.
                azsesStorage.getAzsByGasstation(m.gasstationId).blockingGet()?.let {
                    m.azsAddress = it.address
                    m.azsNumber = it.name
                }
            }
            m
        }

    /**
     * A response whose transactions are null converts to an empty list.
     */
    private fun convertTransactionsWithStatistics(transactionsResponse: TransactionsResponse) =
        transactionsResponse.transactions?.map {
            val transaction = it.toEntity()
            // The month key is dateString with its first three characters dropped; missing
            // statistics or no matching month give 0.0. A null dateString, or one shorter than
            // three characters, makes this throw.
            transaction.monthlySum = transactionsResponse
                .statistics
                ?.firstOrNull { s -> s.month == transaction.dateString!!.substring(3) }
                ?.sum ?: 0.0
            transaction
                .monthlyBonus =
                transactionsResponse.statistics
                    ?.firstOrNull { s -> s.month == transaction.dateString!!.substring(3) }
                    ?.bonus
                    ?: 0.0
            transaction
        } ?: listOf()

}
