/*
 * Loads the feedback answer options from the API and sends user feedback. A non-empty answer list
 * from the server is written to FeedbackStorage without waiting for the write to finish. An empty
 * list makes the repo read the stored answers instead. Feedback is sent with its file attached as
 * a multipart body.
 */
package com.cyravia.azs.cabinet.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.entities.app.Feedback
import com.cyravia.azs.entities.app.FeedbackAnswer
import com.cyravia.azs.storage.app.interfaces.FeedbackStorage
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.toMultipart

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingRepo @Inject constructor(
    private val api: Api,
    private val feedbackStorage: FeedbackStorage
) {

    fun getFeedbackPossibleAnswers(): Single<List<FeedbackAnswer>> =
        api
            .feedbackPossibleAnswers()
            .doOnSuccess { if (it.isNotEmpty()) feedbackStorage.replaceFeedbackAnswers(it).emptySubscribe() }
            .flatMap { feedbackAnswers ->
                if (feedbackAnswers.isEmpty()) {
                    // Only an empty server list falls back to storage; an API error is not caught
                    // here and reaches the caller.
                    feedbackStorage.getFeedbackAnswers()
                } else {
                    Single.fromCallable { feedbackAnswers }
                }
            }

    fun sendFeedback(feedback: Feedback): Completable {
        // ignoreElement drops the response, so callers see only completion or an error.
        return api
            .sendFeedback(
                feedback = feedback,
                body = feedback.file.toMultipart()
            )
            .ignoreElement()
    }

}
