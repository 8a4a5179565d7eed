/*
 * Converts a list of PossibleAnswerResponse into FeedbackAnswer entities one for one, preserving
 * order; an empty list maps to an empty list.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.PossibleAnswerResponse
import com.cyravia.azs.entities.app.FeedbackAnswer
import io.reactivex.functions.Function

object PossibleAnswersResponseMapper : Function<List<PossibleAnswerResponse>, List<FeedbackAnswer>> {
    override fun apply(it: List<PossibleAnswerResponse>): List<FeedbackAnswer> = it.map { it.toEntity() }
}
