/*
 * Starts two independent loads when the screen opens. Each result goes into its state event and
 * notifies observers, so the list and the saved name may arrive in either order.
 */
package com.cyravia.azs.cabinet.profile.regions

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.SettingsInteractor
import javax.inject.Inject

class RegionsViewModel
@Inject constructor(
        private val interactor: SettingsInteractor
) : BaseViewModel<RegionsState>(RegionsState()) {

    fun onRegionsOpen() {
        execute(interactor.getRegions(), {
            data.value.regions.value = it
            data.notifyObservers()
        })
        execute(interactor.getSavedRegion(), {
            data.value.region.value = it
            data.notifyObservers()
        })
    }
}
