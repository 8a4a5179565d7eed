/*
 * Drives the actions screen. On open it marks loading, then watches the stored region and the
 * cached actions and slides, and it starts fresh fetches. Each result writes into the shared
 * ActionsState and then calls notifyObservers, so observers see the change. The cache and fetch
 * streams each pass an onFinished that sets isLoading back to false.
 */
package com.cyravia.azs.actions

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.utils.ifEmpty
import javax.inject.Inject

class ActionsViewModel @Inject constructor(
        private val interactor: ActionsInteractor,
        private val oldPreferences: PreferenceManager
) : BaseViewModel<ActionsState>(ActionsState()) {

    fun onActionsOpen() {

        data.value.isLoading.value = true
        data.notifyObservers()

        // Each region emission stores the display name, using mainRegion unless it is empty and
        // name otherwise. It also starts new fetches alongside the ones onRefresh starts.
        execute(oldPreferences.observeRegion(), { region ->
            data.value.region.value = region.mainRegion.ifEmpty(region.name)
            data.notifyObservers()

            getNewActions()

            getNewActionSlides()

        })

        execute(interactor.actions, ::handleActions,
                onFinished = {
                    data.value.isLoading.value = false
                    data.notifyObservers()
                })

        execute(interactor.actionSlides, ::handleActionSlides,
                onFinished = {
                    data.value.isLoading.value = false
                    data.notifyObservers()
                })

        // Fetches right away, without waiting for a region emission.
        onRefresh()

    }

    fun onRefresh() {
        getNewActions()

        getNewActionSlides()
    }

    fun isAuthorized(): Boolean = oldPreferences.authorized

    private fun handleActions(actions: List<Action>) {

        data.value.actions.value = actions
        data.notifyObservers()

    }

    private fun handleActionSlides(slides: List<ActionSlide>) {

        data.value.actionSlides.value = slides
        data.notifyObservers()

    }

    /**
     * Uses the same handler as the cached stream, so whichever list arrives last is the one shown.
     */
    private fun getNewActions() {

        execute(
                interactor.getNewActions(),
                ::handleActions,
                onFinished = {
                    data.value.isLoading.value = false
                    data.notifyObservers()
                })

    }

    private fun getNewActionSlides() {

        execute(
                interactor.getNewActionSlides(),
                ::handleActionSlides,
                onFinished = {
                    data.value.isLoading.value = false
                    data.notifyObservers()
                })

    }


}
