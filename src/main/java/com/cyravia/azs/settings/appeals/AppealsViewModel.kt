/*
 * Holds the appeals list screen state. Opening sets the loading flag, then asks the interactor for
 * the stored appeals and for new ones. Each result replaces the list and clears loading before
 * observers are notified. Only the new-appeals request made on open sends failures to handleError,
 * which picks a connection message or a server message.
 */
package com.cyravia.azs.settings.appeals

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.entities.app.Appeal
import javax.inject.Inject

class AppealsViewModel @Inject constructor(private val interactor: AppealsInteractor) : BaseViewModel<AppealsState>(AppealsState()) {

    fun onAppealsOpen() {
        data.value.isLoading.value = true
        data.notifyObservers()
        execute(interactor.getAppeals(), this::handleAppeals)
        // Both requests feed handleAppeals, so whichever result arrives last decides the list
        // shown.
        execute(interactor.getNewAppeals(), this::handleAppeals, this::handleError)
    }

    fun onAppealsRefresh() {
        // No error handler is passed here, so a failed refresh does not set loading or error in
        // this class.
        execute(interactor.getNewAppeals(), this::handleAppeals)
    }

    fun onAppealClick(appeal: Appeal) {
        execute(interactor.saveAppeal(appeal)) {}
    }

    private fun handleAppeals(appeals: List<Appeal>) {
        data.value.apply {
            isLoading.value = false
            this.appeals.value = appeals
        }
        data.notifyObservers()
    }

    private fun handleError(error: Throwable) {
        data.value.apply {
            isLoading.value = false
            this.error.value = if (error.isConnectionError()) R.string.error_check_internet else R.string.server_error_text
        }
        data.notifyObservers()
    }

}
