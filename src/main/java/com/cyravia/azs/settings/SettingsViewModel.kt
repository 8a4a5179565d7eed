/*
 * Drives the settings screen: each handler hands an interactor call to execute, and its success
 * callback writes the result into one field of the SettingsState held in data, then calls
 * notifyObservers. onSettingsOpen starts four calls: saved start screen, region, appeals dot and
 * new appeals. The other handlers run the calls for one picked value or click.
 */
package com.cyravia.azs.settings

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.SettingsInteractor
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.settings.appeals.AppealsInteractor
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val interactor: SettingsInteractor,
    private val appealsInteractor: AppealsInteractor
) : BaseViewModel<SettingsState>(SettingsState()) {

    fun onSettingsOpen() {
        execute(
            interactor.getSavedInitialScreen(),
            {
                data.value.startScreen.value = it
                data.notifyObservers()
            })
        execute(
            interactor.observeRegion(),
            {
                data.value.region.value = it
                data.notifyObservers()
            })
        execute(
            interactor.observeAppealsNotification(),
            {
                data.value.showAppealsDot.value = it
                data.notifyObservers()
            })
        // Loads new appeals; the result itself is not used here
        execute(appealsInteractor.getNewAppeals(), {})
    }

    fun onStartScreenChange(pickId: Int) {
        execute(
            interactor.saveInitialScreen(pickId),
            {
                data.value.startScreen.value = it
                data.notifyObservers()
            })
    }

    /**
     * Two calls start one after the other: setRegion's result goes into region, while updateRegion
     * only has an error callback, which sets connectionError to whether the failure was a
     * connection error.
     */
    fun onRegionChange(region: String) {
        execute(
            interactor.setRegion(region),
            {
                data.value.region.value = it
                data.notifyObservers()
            })
        execute(
            interactor.updateRegion(region),
            onError = {
                data.value.connectionError.value = it.isConnectionError()
                data.notifyObservers()
            })
    }

    fun onAppealsClick() {
        execute(interactor
            .getIsAuthorized(),
            {
                data.value.isAuthorized.value = it
                data.notifyObservers()
            })
    }
}
