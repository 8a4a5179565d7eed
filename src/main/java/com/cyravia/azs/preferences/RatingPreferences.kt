/*
 * Remembers, for each card, the order id of its last closed rating, plus a short history of sent
 * rating values. Per-card keys come from makeRatingPrefName. The card numbers are tracked in a set
 * so clear can find and delete every per-card entry.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.google.gson.Gson
import com.cyravia.azs.preferences.base.BasePreferences
import com.cyravia.azs.utils.toJson
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingPreferences @Inject constructor(context: Context) : BasePreferences(context) {

    companion object {
        private const val CARDS_WITH_CLOSED_RATING = "cardsWithClosedRating"
        private const val SENT_RATING = "sentRating"
    }

    /**
     * For card 1234 the key becomes rating1234.
     */
    private fun makeRatingPrefName(card: String) = "rating$card"

    fun getClosedRatingOrderId(card: String): Maybe<String> =
            getString(makeRatingPrefName(card))

    /**
     * Both writes run merged, and the result completes only when each of them has finished.
     */
    fun saveLastClosedRating(card: String, transaction: String): Completable =
            Completable.mergeArray(
                    put(makeRatingPrefName(card), transaction),
                    putToSet(CARDS_WITH_CLOSED_RATING, card)
            )

    fun clear(): Completable {
        return getStringSet(CARDS_WITH_CLOSED_RATING)
                .flattenAsObservable { it }
                .flatMapCompletable { remove(makeRatingPrefName(it)) }
                .andThen(remove(CARDS_WITH_CLOSED_RATING))
    }

    fun saveSentRating(rating: Int): Completable {
        return getLastRatings()
                .map { ratings ->
                    // keep only the three most recent ratings
                    val list = ratings.toMutableList()
                    list.add(rating)
                    // Example: stored [5, 4, 3] plus 2 gives [5, 4, 3, 2], and subList(1, 4) keeps
                    // [4, 3, 2]. The start index needs at least two prior entries.
                    list.subList(list.size - 3, list.size)
                }
                .flatMapCompletable { put(SENT_RATING, it.toJson()) }
    }

    fun getLastRatings(): Maybe<List<Int>> {
        // An empty stored string falls back to [0, 0, 0], so the first saved rating still has a
        // three-item window to trim.
        return getString(SENT_RATING)
                .map { (if (it.isEmpty()) null else Gson().fromJson(it, Array<Int>::class.java)?.toList()) ?: listOf(0, 0, 0) }
    }
}
