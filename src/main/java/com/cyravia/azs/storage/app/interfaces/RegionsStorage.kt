/*
 * Declares reactive storage for regions, read as a Single list and saved as a whole list.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.Region

import io.reactivex.Completable
import io.reactivex.Single

interface RegionsStorage {

    fun getRegions(): Single<List<Region>>

    fun saveRegions(regions: List<Region>): Completable
}
