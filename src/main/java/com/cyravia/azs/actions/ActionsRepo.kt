/*
 * Serves promotional actions and slides. Cached lists come straight from ActionsStorage, while the
 * getNew methods fetch a region's lists from Api and, on success, hand them to storage to replace
 * the cache.
 */
package com.cyravia.azs.actions

import com.cyravia.azs.api.Api
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.storage.app.interfaces.ActionsStorage
import com.cyravia.azs.utils.emptySubscribe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActionsRepo @Inject constructor(
        private val actionsStorage: ActionsStorage,
        private val api: Api
) {

    fun getActions(): Single<List<Action>> = actionsStorage.getActions()

    fun getActionSlides(): Single<List<ActionSlide>> = actionsStorage.getActionSlides()

    /**
     * The storage replace starts inside doOnSuccess and is not chained, so callers receive the
     * fetched list without waiting on the write.
     */
    fun getNewActions(region: Long): Single<List<Action>> = api.requestActions(region)
            .doOnSuccess { actionsStorage.replaceActions(it).emptySubscribe() }

    fun getNewActionsSlides(region: Long): Single<List<ActionSlide>> = api.requestSliderActions(region)
            .doOnSuccess { actionsStorage.replaceActionSlides(it).emptySubscribe() }

}
