/*
 * Holds the rating screen's state as single events: a loading flag, the possible feedback answers
 * and the attachment URI string.
 */
package com.cyravia.azs.cabinet.card.rating

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.FeedbackAnswer

class RatingState : BaseState() {
    val isLoading = SingleEvent(false)
    val possibleAnswers = SingleEvent<List<FeedbackAnswer>>(emptyList())
    val attachmentUri = SingleEvent("")
}
