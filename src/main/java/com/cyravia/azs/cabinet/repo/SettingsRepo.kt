/*
 * Provides the region list with two opposite priorities. getRegions tries the API first and uses
 * storage on any error, while getDbRegions tries storage first and calls the API only when storage
 * is empty. Every successful API fetch is saved to RegionsStorage as fire-and-forget. updateRegion
 * discards the server response.
 */
package com.cyravia.azs.cabinet.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.storage.app.interfaces.RegionsStorage
import com.cyravia.azs.utils.emptySubscribe

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepo @Inject constructor(
    private val api: Api,
    private val regionsStorage: RegionsStorage
) {

    /**
     * The storage Single is created on each call but subscribed only if the API fails.
     */
    fun getRegions(): Single<List<Region>> =
        getRegionsFromApi().onErrorResumeNext(regionsStorage.getRegions())

    fun getDbRegions(): Single<List<Region>> =
        regionsStorage
            .getRegions()
            .flatMap { regions ->
                if (regions.isEmpty()) {
                    // Empty storage triggers a network fetch, and that fetch also refills storage.
                    getRegionsFromApi()
                } else {
                    Single.fromCallable { regions }
                }
            }

    /**
     * Completes once the API call succeeds and ignores the emitted value.
     */
    fun updateRegion(region: String): Completable =
        api
            .updateRegion(region)
            .flatMapCompletable { Completable.complete() }

    /**
     * The save starts before the list is passed downstream, and the fetch does not wait for it.
     */
    private fun getRegionsFromApi(): Single<List<Region>> =
        api
            .requestRegions()
            .doOnSuccess { regions ->
                regionsStorage
                    .saveRegions(regions)
                    .emptySubscribe()
            }

}
