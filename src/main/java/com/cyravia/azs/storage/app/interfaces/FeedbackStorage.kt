/*
 * Declares reactive storage for feedback answers, read as one list and replaced as a whole list.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.FeedbackAnswer

import io.reactivex.Completable
import io.reactivex.Single

interface FeedbackStorage {

	fun getFeedbackAnswers(): Single<List<FeedbackAnswer>>

	fun replaceFeedbackAnswers(answers: List<FeedbackAnswer>): Completable
}
