/*
 * Delegates promotion and slide loading to ActionsRepo. The cached-style properties call the repo
 * on every read. The getNew variants take a region id, defaulting to the region stored in
 * PreferenceManager.
 */
package com.cyravia.azs.actions

import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActionsInteractor
@Inject
constructor(private val repo: ActionsRepo,
            private val oldPreferences: PreferenceManager){

    // This is a getter, so each read asks the repo for a new Single.
    val actions: Single<List<Action>>
        get() = repo.getActions()

    // The default is evaluated on each call, so the currently stored region is used.
    fun getNewActions(region: Long = oldPreferences.getRegion().id): Single<List<Action>> = repo.getNewActions(region)

    val actionSlides: Single<List<ActionSlide>>
        get() = repo.getActionSlides()

    fun getNewActionSlides(region: Long = oldPreferences.getRegion().id): Single<List<ActionSlide>> = repo.getNewActionsSlides(region)
}
