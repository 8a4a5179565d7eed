/*
 * Declares reactive storage for Azs records, their fuels and services, which are added as separate
 * lists, and a read that returns them together in one AzsContainer.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.Service

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AzsesStorage {

	/**
	 * Looks up by a String key, unlike getAzsById below, which takes a Long; Maybe lets either
	 * lookup finish without a result.
	 */
	fun getAzsByGasstation(azsId: String): Maybe<Azs>

    fun getAzsById(id: Long): Maybe<Azs>

	fun getAllAzses(): Single<List<Azs>>

	fun addAzses(azses: List<Azs>): Completable

	fun addFuels(fuels: List<Fuel>): Completable

	fun addServices(services: List<Service>): Completable

	fun getAzsesContainer(): Single<AzsContainer>
}
