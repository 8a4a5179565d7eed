/*
 * Bundles the azs and actions storages into one injected singleton so callers need not inject each
 * storage, passing every query straight through. The station container and action lookup by id go
 * through prepareSchedulers, the id lookup for a station blocks on the io scheduler, and both
 * action lists are returned as the storage gives them.
 */
package com.cyravia.azs.data.db

import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.storage.app.interfaces.ActionsStorage
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.utils.prepareSchedulers

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
Helper for not to inject single storages
 */
@Singleton
open class Db @Inject constructor(
    private val azsesStorage: AzsesStorage,
    private val actionsStorage: ActionsStorage
) {
    // Returns azses with this services (with conveniences), brands
    fun loadAzsesWithDependencies(): Single<AzsContainer> = azsesStorage.getAzsesContainer().prepareSchedulers()

    /**
     * Runs the query on the io scheduler but waits on the calling thread, and yields null when the
     * Maybe completes empty.
     */
    fun azsByIdBlocking(id: Long): Azs? = azsesStorage.getAzsById(id).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Unlike the container and id lookups, no scheduler is applied here, so the caller picks the
     * threads.
     */
    fun actions(): Single<List<Action>> = actionsStorage.getActions()

    fun sliderActions(): Single<List<ActionSlide>> = actionsStorage.getActionSlides()

    fun actionById(id: Long): Maybe<Action> = actionsStorage.getActionById(id).prepareSchedulers()
}
