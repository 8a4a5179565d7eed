/*
 * Loads the data for the fine history screen. onCreate copies the history kept by the shared
 * helper into the state, and findFine asks the interactor for the fine and stores it on success.
 */
package com.cyravia.azs.partners.fines.finehistorydetails

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.partners.fines.StateHelper
import com.cyravia.azs.partners.fines.interactor.FinesInteractor
import javax.inject.Inject

class FineHistoryViewModel @Inject constructor(
    private val interactor: FinesInteractor,
    private val helper: StateHelper
) : BaseViewModel<FineHistoryState>(FineHistoryState()) {

    fun onCreate() {
        // A null helper value leaves the placeholder history in place and sends no notification.
        helper.fineHistory?.let {
            data.value.fineHistory = it
            data.notifyObservers()
        }
    }

    fun findFine(fineId: Long) {
        execute(interactor.getFine(fineId), ::handleFine, ::handleNoFine)
    }

    private fun handleFine(fine: Fine) {
        data.value.fine.value = fine
        data.notifyObservers()
    }

    /**
     * When no fine is found, only the show flag is set, so the activity renders the default fine
     * that the state holds.
     */
    private fun handleNoFine() {
        data.value.fine.needToShow = true
        data.notifyObservers()
    }
}
