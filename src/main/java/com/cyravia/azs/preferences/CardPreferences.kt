/*
 * Stores card details as Gson JSON, keyed by each card's number, and keeps a set of saved numbers
 * so the entries can later be found and deleted. It also holds a virtual-card flag. Every call
 * returns an RxJava type built on the base preference helpers.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.google.gson.Gson
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.preferences.base.BasePreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CardPreferences @Inject constructor(context: Context) : BasePreferences(context) {

    companion object {
        private const val SAVED_CARDS = "savedCards"
        private const val ENABLE_VIRTUAL_CARD = "enableVirtualCard"
    }

    /**
     * The filter turns an empty stored string into an empty Maybe, so only non-empty JSON reaches
     * Gson.
     */
    fun getCardInfo(number: String): Maybe<CardInfo> {
        return getString(number)
                .filter { it.isNotEmpty() }
                .map { if (it.isEmpty()) null else Gson().fromJson(it, CardInfo::class.java) }
    }

    /**
     * The number is also added to the saved set; without it, clear could not find this entry.
     */
    fun saveCardInfo(cardInfo: CardInfo): Completable {
        return Completable.mergeArray(
                put(cardInfo.card.cardNumber, Gson().toJson(cardInfo, CardInfo::class.java)),
                putToSet(SAVED_CARDS, cardInfo.card.cardNumber)
        )
    }

    fun getIsVirtualCardEnabled(): Single<Boolean> {
        return Single.fromCallable { true }
    }

    fun saveIsVirtualCardEnabled(isEnabled: Boolean): Completable {
        return put(ENABLE_VIRTUAL_CARD, isEnabled)
    }

    /**
     * The set is read before anything is removed. If the set is absent, the flattened stream is
     * empty and both remaining removes still run.
     */
    fun clear(): Completable {
        return getStringSet(SAVED_CARDS)
                .flattenAsObservable { it }
                .flatMapCompletable { remove(it) }
                .andThen(remove(SAVED_CARDS))
                .andThen(remove(ENABLE_VIRTUAL_CARD))
    }
}
