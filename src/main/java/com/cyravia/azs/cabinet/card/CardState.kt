/*
 * Holds the values a card view renders, with no behaviour of its own; other code fills and reads
 * it. Most fields are SingleEvent wrappers that start with placeholder content: empty strings and
 * lists, zeros, false, or dummy CardInfo and Azs objects. cardMode, cardNumber and
 * needToCheckRating are plain vars instead.
 */
package com.cyravia.azs.cabinet.card

import android.util.SparseArray

import com.cyravia.azs.api.models.cardinfo.Banner
import com.cyravia.azs.api.models.cardinfo.CardDetails
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.api.models.cardinfo.CardStatus
import com.cyravia.azs.api.models.cardinfo.Status
import com.cyravia.azs.api.models.cardinfo.Tariff
import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.authorization.Router
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Transaction

class CardState : BaseState() {
    val pageTitle: SingleEvent<String> = SingleEvent("")
    /**
     * The placeholder key is Router.Key.MERGE_CARDS rather than an empty value.
     */
    val fragmentToOpen: SingleEvent<Router.Key> = SingleEvent(Router.Key.MERGE_CARDS)
    val transactions: SingleEvent<List<Transaction>> = SingleEvent(emptyList())
    /**
     * Placeholder card info: responseStatus 1, an active non-cobrand non-virtual card, an empty
     * number and current status, no available statuses, zero balance, month amount and last
     * transaction date, and default Banner and Tariff.
     */
    val cardInfo: SingleEvent<CardInfo> = SingleEvent(
        CardInfo(
            responseStatus = 1,
            card = CardDetails(
                isActive = true,
                isCobrand = false,
                isVirtual = false,
                cardNumber = "",
                cardStatus = CardStatus(
                    available = emptyList<Status>(),
                    current = ""
                ),
                cardBalance = 0.0,
                amountCurrentMonth = 0.0,
                lastTransactionDate = 0L
            ),
            _banner = Banner(),
            _tariff = Tariff()
        )
    )
    /**
     * Declared var, unlike most events here, so the whole SingleEvent can be replaced, not just
     * read.
     */
    var needToCleanTransactions: SingleEvent<Boolean> = SingleEvent(false)
    /**
     * A plain field without SingleEvent wrapping, starting in CardItem.Mode.INFO.
     */
    var cardMode: CardItem.Mode = CardItem.Mode.INFO
    val isLoading: SingleEvent<Boolean> = SingleEvent(false)
    val isCardLoading: SingleEvent<Boolean> = SingleEvent(false)
    var cardNumber: String = ""
    val backToProfileCards: SingleEvent<Boolean> = SingleEvent(false)
    val errorText: SingleEvent<String> = SingleEvent("")
    val dataError: SingleEvent<Boolean> = SingleEvent(false)
    val connectionError: SingleEvent<Boolean> = SingleEvent(false)
    val showRating: SingleEvent<Boolean> = SingleEvent(false)
    /**
     * A plain Boolean that starts true.
     */
    var needToCheckRating: Boolean = true
    /**
     * Placeholder Azs built from positional arguments: zero ids and numbers, empty strings, sets
     * and SparseArray, false flags, and the string "-1" last.
     */
    val azs: SingleEvent<Azs> = SingleEvent(
        Azs(
            0L,
            "",
            0.0,
            0.0,
            emptySet<String>(),
            emptySet<String>(),
            "",
            "",
            "",
            0.0,
            SparseArray<String>(),
            0L,
            false,
            "",
            false,
            "-1"
        )
    )
    val isVirtual: SingleEvent<Boolean> = SingleEvent(false)
    val isMergingCards: SingleEvent<Boolean> = SingleEvent(false)
    val oldCardNumber: SingleEvent<String> = SingleEvent("")
}
