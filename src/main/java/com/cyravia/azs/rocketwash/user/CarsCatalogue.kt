/*
 * Loads car brands and one brand's models as Rx singles; preload starts loading early.
 */
package com.cyravia.azs.rocketwash.user

import com.cyravia.azs.core.Selectable
import io.reactivex.Single

interface CarsCatalogue {

    fun preload()

    fun obtainBrands(): Single<List<Selectable>>

    fun obtainModels(brandId: String): Single<List<Selectable>>
}
