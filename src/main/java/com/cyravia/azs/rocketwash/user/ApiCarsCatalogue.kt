package com.cyravia.azs.rocketwash.user

import com.cyravia.azs.core.Selectable
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.api.models.Brand
import io.reactivex.Single

class ApiCarsCatalogue(private val api: RocketWashApi,
                       private val schedulers: Schedulers
) : CarsCatalogue {

    /**
     * Set and read on the main thread; the error callback is delivered there too, so its reset
     * comes after preload has stored the single.
     */
    @Volatile
    private var actualMethod: Single<List<Brand>>? = null

    override fun preload() {
        val single = api.getAllBrandsAndModels()
                .subscribeOn(schedulers.io)
                .cache()

        // Subscribing here starts the request at once, and cache() lets later subscribers share
        // the single response.
        single.observeOn(schedulers.main).subscribe({ }, {
            //in case of error next network call should be performed for new subscriber
            actualMethod = null
        })

        actualMethod = single
    }

    override fun obtainBrands(): Single<List<Selectable>> {
        ensureActual()

        return actualMethod!!.map<List<Selectable>> { it }
    }

    override fun obtainModels(brandId: String): Single<List<Selectable>> {
        ensureActual()

        return actualMethod!!.map {
            // An unknown brandId gives an empty list, not an error.
            it.firstOrNull { it.id == brandId }?.carModels ?: emptyList<Selectable>()
        }
    }

    private fun ensureActual() {
        if (actualMethod == null) {
            preload()
        }
    }
}
