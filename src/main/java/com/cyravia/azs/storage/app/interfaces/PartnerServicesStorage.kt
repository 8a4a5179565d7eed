/*
 * Declares reactive storage for partner services and partner slides, two separate lists that are
 * each read through Single and replaced on their own through Completable.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide

import io.reactivex.Completable
import io.reactivex.Single

interface PartnerServicesStorage {

	fun getPartnerServices(): Single<List<PartnerService>>

	fun getPartnerSlides(): Single<List<PartnerSlide>>

	fun replacePartnerServices(partnerServices: List<PartnerService>): Completable

    fun replacePartnerSlides(partnerSlides: List<PartnerSlide>): Completable
}
