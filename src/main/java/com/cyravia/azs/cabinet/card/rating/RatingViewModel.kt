package com.cyravia.azs.cabinet.card.rating

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.RatingInteractor
import com.cyravia.azs.utils.emptySubscribe

import javax.inject.Inject

class RatingViewModel @Inject constructor(
    private val interactor: RatingInteractor
) : BaseViewModel<RatingState>(RatingState()) {

    fun onRatingOpen() {
        data.value.isLoading.value = true
        // Opening the rating always drops an attachment left from an earlier rating.
        data.value.attachmentUri.value = ""
        data.notifyObservers()
        execute(interactor.getFeedbackPossibleAnswer(),
            { answers ->
                data.value.possibleAnswers.value = answers
                // Answers are only replaced on success. The loading flag is cleared in
                // onFinished either way.
                data.notifyObservers()
            },
            onFinished = {
                data.value.isLoading.value = false
                data.notifyObservers()
            }
        )
    }

    fun onAttachmentChosen(imageUri: String) {

        data.value.attachmentUri.value = imageUri
        data.notifyObservers()
    }

    fun onAttachmentDelete() {
        data.value.attachmentUri.value = ""
        data.notifyObservers()
    }

    fun sendRating(
        transaction: String,
        azs: String,
        rating: Int,
        pickedAnswerId: Int,
        message: String
    ) {
        // The current attachment is sent, or an empty string when none is chosen. The result is
        // not written back to the state. The send is not tied to this view model: the screen
        // finishes at once, and clearing the view model would cancel it.
        interactor.sendFeedback(
                transaction,
                azs,
                rating,
                pickedAnswerId.toLong(),
                message,
                data.value.attachmentUri.value
        ).emptySubscribe()
    }
}
