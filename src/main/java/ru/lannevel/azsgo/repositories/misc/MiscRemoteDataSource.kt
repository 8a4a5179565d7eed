/*
 * Implements the data source as a singleton over network objects taken lazily from AzsGo. Settings
 * and promotions come from the transport service and are parsed with the shared Gson into typed
 * results. A non-blank faqUrl in the settings is written to the same holder that getFaq later
 * takes its Retrofit service from.
 */
package ru.lannevel.azsgo.repositories.misc

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.questions.model.FaqContainer
import ru.lannevel.azsgo.data.api.questions.model.toCategory
import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.network.questions.FaqRetrofitHolder
import ru.lannevel.azsgo.network.questions.parseIntoOrError
import ru.lannevel.azsgo.network.transport.GPayService
import ru.lannevel.azsgo.network.transport.parseIntoOrError
import ru.lannevel.azsgo.profile.model.FaqCategory

object MiscRemoteDataSource :
    MiscDataSource {

    /**
     * Lazy delegates defer reading AzsGo's objects until their first use.
     */
    private val transport: GPayService by lazy { AzsGo.transport }
    private val serviceHolder: FaqRetrofitHolder by lazy { AzsGo.fuelWalletHolder }
    private val gson: Gson by lazy { AzsGo.gson }

    override fun getDynamicValues(): Single<DynamicValuesContainer> =
        transport.getDynamicValues()
            .compose(transport.parseIntoOrError(gson, object : TypeToken<DynamicValuesContainer>() {}))
            // Point the FAQ service at the URL delivered by the backend, if any
            .doOnSuccess { if (!it.faqUrl.isNullOrBlank()) serviceHolder.url = it.faqUrl }

    /**
     * Promotions are parsed straight into a Feature list with no further mapping.
     */
    override fun getPromotions(): Single<List<Feature>> =
        transport.getPromotions()
            .compose(transport.parseIntoOrError(gson, object : TypeToken<List<Feature>>() {}))

    override fun getFaq(): Single<List<FaqCategory>> =
        serviceHolder.faqRetrofit.run {
            // Runs the request on the io scheduler and parses it with a new Gson, not the shared
            // one. It then turns each child of the container into a category.
            getFaq().subscribeOn(Schedulers.io())
                .compose(parseIntoOrError(Gson(), object : TypeToken<FaqContainer>() {}))
                .map { faqContainer ->
                    mutableListOf<FaqCategory>().apply {
                        // A null children list gives an empty category list, not an error.
                        for (category in faqContainer.children ?: emptyList())
                            add(category.toCategory())
                    }
                }
        }
}
