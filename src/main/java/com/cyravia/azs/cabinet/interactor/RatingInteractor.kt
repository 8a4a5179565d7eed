/*
 * Reads the possible feedback answers and sends a rating for a transaction on the current card,
 * then records the sent rating locally.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.cabinet.StateHelper
import com.cyravia.azs.cabinet.repo.RatingRepo
import com.cyravia.azs.entities.app.Feedback
import com.cyravia.azs.entities.app.FeedbackAnswer
import com.cyravia.azs.preferences.RatingPreferences

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingInteractor @Inject constructor(
    private val repo: RatingRepo,
    private val helper: StateHelper,
    private val ratingPreferences: RatingPreferences
) {
    fun getFeedbackPossibleAnswer(): Maybe<List<FeedbackAnswer>> {
        // An empty answer list becomes an empty Maybe, so callers complete without a value.
        return repo.getFeedbackPossibleAnswers().filter { it.isNotEmpty() }
    }

    /**
     * The card number is taken from StateHelper when the method is called; defer also keeps
     * saveSentRating from being called until sending completes.
     */
    fun sendFeedback(
        transaction: String,
        azs: String,
        rating: Int,
        pickedAnswerId: Long,
        message: String,
        attachmentUri: String
    ): Completable {
        // The rating is saved only after sending succeeds; the result completes only after both,
        // and a sending error skips the save.
        return repo.sendFeedback(
                Feedback(
                    helper.cardNumber, transaction, rating,
                    pickedAnswerId, message, attachmentUri, azs
                )
            ).andThen(
            Completable.defer { ratingPreferences.saveSentRating(rating) }
        )
    }
}
