/*
 * Drives the card details and card-merge screens by writing results into the shared CardState held
 * in data. Most handlers start interactor requests through execute, and every state change is
 * followed by notifyObservers so observers see it. The handleCardInfo, handleTransactions and
 * handleError helpers are the common places that store results and clear isLoading. A full update
 * is a chain: fresh card info first, then transactions after its lastTransactionDate, with
 * needToCleanTransactions raised before they are stored. Blocking and unblocking use
 * isCardLoading, separate from isLoading.
 */
package com.cyravia.azs.cabinet.card

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.authorization.Router
import com.cyravia.azs.cabinet.interactor.AuthException
import com.cyravia.azs.cabinet.interactor.CardInteractor
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.utils.DataFormatter

import javax.inject.Inject

class CardViewModel @Inject constructor(
    private val interactor: CardInteractor,
    private val formatter: DataFormatter
) : BaseViewModel<CardState>(CardState()) {

    /**
     * Resets the title and cardNumber, then starts the transactions and card info requests side by
     * side with no order between them. When needUpdate is true, the update chain also runs. If its
     * first step fails, the error is handled, card info is requested again, and dataError is
     * raised once that request completes.
     */
    fun onCardDetailsFragmentOpen(needUpdate: Boolean) {
        data.value.isLoading.value = true
        data.value.pageTitle.value = "Карта"
        data.value.cardNumber = ""
        data.notifyObservers()

        execute(interactor.getTransactions(), this::handleTransactions, onError = this::handleError)
        // Unlike the transactions request, this one passes no error handler.
        execute(interactor.getCardInfo(), this::handleCardInfo)
        if (needUpdate) {
            execute(
                interactor.getNewCardInfo(),
                onSuccess = { cardInfo ->
                    handleCardInfo(cardInfo)
                    execute(
                        interactor.getNewTransactions(cardInfo.card.lastTransactionDate),
                        onSuccess = { transactions ->
                            data.value.needToCleanTransactions.value = true
                            data.notifyObservers()
                            handleTransactions(transactions)
                        },
                        onError = this::handleError
                    )
                },
                onError = { error ->
                    handleError(error)
                    // No stored card info to fall back on
                    execute(
                        interactor.getCardInfo(),
                        onComplete = {
                            data.value.dataError.value = true
                            data.notifyObservers()
                        }
                    )
                }
            )
            // Logged only on the needUpdate path, right after the chain starts rather than after
            // it succeeds.
            SharedInstances.analytics.logEvent(AnalyticsEvent.OPEN_CARD_DETAILS)
        }
    }

    /**
     * Runs the same chain as the needUpdate branch but without the fallback card info request, so
     * a failure only goes through handleError.
     */
    fun onCardDetailsRefresh() {
        execute(
            interactor.getNewCardInfo(),
            onSuccess = { cardInfo ->
                handleCardInfo(cardInfo)
                execute(
                    interactor.getNewTransactions(cardInfo.card.lastTransactionDate),
                    onSuccess = { transactions ->
                        data.value.needToCleanTransactions.value = true
                        data.notifyObservers()
                        handleTransactions(transactions)
                    },
                    onError = this::handleError
                )
            },
            onError = this::handleError
        )
    }

    /**
     * The next page is asked for by lastTransaction.id. needToCheckRating is turned off only on
     * this path, before the page is stored.
     */
    fun onLoadMoreTransactions(lastTransaction: Transaction) {
        execute(interactor.getMoreTransactions(lastTransaction.id), { transactions ->
            data.value.needToCheckRating = false
            handleTransactions(transactions)
        }, onError = this::handleError)
    }

    fun onAzsAddressClick(gasstationId: String) {
        execute(interactor.getAzsByGasstationId(gasstationId), {
            // A null result leaves azs as it was, but observers are still notified.
            if (it != null) data.value.azs.value = it
            data.notifyObservers()
        })
    }

    /**
     * Clears isLoading whether or not card info has arrived yet.
     */
    private fun handleTransactions(transactions: List<Transaction>) {
        data.value.isLoading.value = false
        data.value.transactions.value = transactions
        data.notifyObservers()
    }

    private fun handleCardInfo(cardInfo: CardInfo) {
        data.value.cardInfo.value = cardInfo
        data.value.isLoading.value = false
        // isVirtual is copied from the card so observers can read it without unpacking cardInfo.
        data.value.isVirtual.value = cardInfo.card.isVirtual
        data.notifyObservers()
    }

    fun onMergeCards() {
        data.value.fragmentToOpen.value = Router.Key.MERGE_CARDS
        data.notifyObservers()
    }

    fun onBlockCard() {
        // Switches the card item back to INFO mode before the request. onFinished then clears
        // isCardLoading, while success or failure goes through the shared helpers.
        data.value.cardMode = CardItem.Mode.INFO
        data.value.isCardLoading.value = true
        data.notifyObservers()
        execute(interactor.blockCard(),
            onSuccess = this::handleCardInfo,
            onError = this::handleError,
            onFinished = {
                data.value.isCardLoading.value = false
                data.notifyObservers()
            })
    }

    fun onUnblockCard() {
        data.value.cardMode = CardItem.Mode.INFO
        data.value.isCardLoading.value = true
        data.notifyObservers()
        execute(interactor.unblockCard(),
            onSuccess = this::handleCardInfo,
            onError = this::handleError,
            onFinished = {
                data.value.isCardLoading.value = false
                data.notifyObservers()
            })
    }

    fun onMergeCardsOpen() {
        data.value.pageTitle.value = "Объединение карт"
        data.notifyObservers()
        // The number is passed through makeCardNumberNice before it is stored for display.
        execute(interactor.getOldCardNumber(), { cardNumber ->
            data.value.oldCardNumber.value = formatter.makeCardNumberNice(cardNumber)
            data.notifyObservers()
        })
        // Logged as soon as the screen opens, without waiting for the old number.
        SharedInstances.analytics.logEvent(AnalyticsEvent.MERGE_CARDS_OPEN)
    }

    fun onMergeWithCard(number: String) {
        data.value.isLoading.value = true
        data.notifyObservers()
        // Success raises isMergingCards; failure reaches handleError, which clears isLoading.
        execute(interactor.mergeWithCard(number), {
            data.value.isMergingCards.value = true
            data.value.isLoading.value = false
            data.notifyObservers()
        }, onError = this::handleError)
    }

    fun onFinishMergeCards() {
        data.value.cardNumber = ""
        data.value.backToProfileCards.value = true
        data.notifyObservers()
    }

    /**
     * errorText is filled only for AuthException, using its message. Connection errors only set
     * their flag, and other errors just stop the loading indicator.
     */
    private fun handleError(e: Throwable) {
        data.value.isLoading.value = false
        if (e is AuthException)
            data.value.errorText.value = e.message.toString()
        if (e.isConnectionError())
            data.value.connectionError.value = true
        data.notifyObservers()
    }

    fun onCloseRating(transaction: String, azs: String) {
        execute(interactor.saveClosedRatingOrder(transaction, azs), {
            data.value.showRating.value = false
            data.notifyObservers()
        })
    }

    fun checkIfNeedToShowRating(transaction: Transaction) {
        execute(interactor.getClosedRatingOrderId(), {
            // For example, if the stored closed id equals transaction.transaction, the rating
            // stays hidden even when needFeedback() is true.
            data.value.showRating.value = transaction.needFeedback() && transaction.transaction != it
            data.notifyObservers()
        })
    }
}
