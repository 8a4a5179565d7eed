/*
 * Serves card operations for the cabinet: fetching and caching card info, loading and paging
 * transactions, merging, blocking and unblocking the card, recording closed ratings and resolving
 * a gas station. Server calls go through CardRepo and RatingRepo, and local state goes through the
 * preference stores and AzsesStorage. A non-zero error code from merge, block or unblock becomes
 * an AuthException. Each successful change logs analytics and starts a refresh of the profile card
 * list.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.cabinet.StateHelper
import com.cyravia.azs.cabinet.repo.CardRepo
import com.cyravia.azs.cabinet.repo.RatingRepo
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Feedback
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.preferences.AzsGoPreferences
import com.cyravia.azs.preferences.CardPreferences
import com.cyravia.azs.preferences.RatingPreferences
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.utils.emptySubscribe

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Except in getOldCardNumber, the card number is read from StateHelper when a method is called,
 * not when its stream is subscribed.
 */
@Singleton
class CardInteractor @Inject constructor(
    private val helper: StateHelper,
    private val repo: CardRepo,
    private val profile: ProfileInteractor,
    private val cardPreferences: CardPreferences,
    private val ratingPreferences: RatingPreferences,
    private val azsGoPreferences: AzsGoPreferences,
    private val azsesStorage: AzsesStorage,
    private val ratingRepo: RatingRepo
) {
    fun getNewCardInfo(): Single<CardInfo> {
        // The cache save is started as a side effect and is not chained into the returned Single.
        return repo.getCardInfo(helper.cardNumber)
            .doOnSuccess { cardPreferences.saveCardInfo(it).emptySubscribe() }
    }

    fun getNewTransactions(lastTransactionDate: Long): Single<List<Transaction>> {
        // Example: a stored last order dated 1000 and a lastTransactionDate of 1500 pass the
        // filter, so transactions are requested with date 1000; with no stored order the date is
        // -1. If the filter rejects, RxJava 2 flatMapSingle signals NoSuchElementException.
        return repo.getLastOrder(helper.cardNumber)
            .map { it.date }
            .switchIfEmpty(Single.fromCallable { -1L })
            .filter { lastTransactionDate > it }
            .flatMapSingle { date -> repo.getNewTransactions(helper.cardNumber, date) }
    }

    fun getTransactions(): Maybe<List<Transaction>> {
        // An empty list becomes an empty Maybe.
        return repo.getTransactions(helper.cardNumber).filter { it.isNotEmpty() }
    }

    fun getCardInfo(): Maybe<CardInfo> {
        return cardPreferences.getCardInfo(helper.cardNumber)
    }

    fun getMoreTransactions(lastOrderId: String): Single<List<Transaction>> {
        return repo.getMoreTransactions(helper.cardNumber, lastOrderId)
    }

    fun getOldCardNumber(): Maybe<String> {
        // A null number gives an empty Maybe.
        return Maybe.fromCallable { helper.cardNumber }
    }

    fun mergeWithCard(number: String): Completable {
        // Spaces are stripped, so "1234 5678" is sent as "12345678"; a thrown AuthException skips
        // the doOnComplete step.
        return repo.mergeCards(helper.cardNumber, number.replace(" ", ""))
            .flatMapCompletable {
                if (it.error != 0) {
                    throw AuthException(it.message)
                } else {
                    Completable.complete()
                }
            }
            .doOnComplete {
                SharedInstances.analytics.logEvent(AnalyticsEvent.MERGE_CARDS_COMPLETE)
                profile.getNewProfileCards().emptySubscribe()
            }
    }

    fun blockCard(): Single<CardInfo> {
        return repo.blockCard(helper.cardNumber)
            .flatMap {
                if (it.error != 0) {
                    throw AuthException(it.message)
                } else {
                    // On success, the fresh card info is fetched and cached before analytics and
                    // the profile refresh run.
                    getNewCardInfo()
                }
            }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(
                    AnalyticsEvent.CARD_BLOCK,
                    AnalyticsParam.NEW_PROFILE,
                    AnalyticsParam.SUCCESS.eventParam
                )
                profile.getNewProfileCards().emptySubscribe()
            }
    }

    fun unblockCard(): Single<CardInfo> {
        return repo.unblockCard(helper.cardNumber)
            .flatMap {
                if (it.error != 0) {
                    throw AuthException(it.message)
                } else {
                    getNewCardInfo()
                }
            }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.CARD_UNBLOCK)
                profile.getNewProfileCards().emptySubscribe()
            }
    }

    fun saveClosedRatingOrder(transaction: String, azs: String): Completable {
        // The rating is saved locally first; the send Completable is built at call time but is
        // subscribed only after the save completes.
        return ratingPreferences.saveLastClosedRating(helper.cardNumber, transaction)
            .andThen(
                ratingRepo.sendFeedback(
                    Feedback(helper.cardNumber, transaction, 0, Long.MIN_VALUE, "", "", azs)
                )
            )
    }

    fun getClosedRatingOrderId(): Maybe<String> {
        return ratingPreferences.getClosedRatingOrderId(helper.cardNumber)
    }
    fun getAzsByGasstationId(gasstationId: String): Maybe<Azs> {
        // An empty id yields an empty Maybe without touching storage; when a station is found,
        // showAzsGoMap receives false.
        return Maybe.fromCallable { gasstationId }
                .filter { it.isNotEmpty() }
                .flatMap { azsesStorage.getAzsByGasstation(gasstationId) }
                .flatMap { azsesStorage.getAzsById(it.id) }
                .doOnSuccess { azsGoPreferences.showAzsGoMap.onNext(false)}
    }
}
