/*
 * Exposes three Rx Singles: backend settings, promotion features and FAQ categories, each a single
 * result or an error.
 */
package ru.lannevel.azsgo.repositories.misc

import io.reactivex.Single
import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.profile.model.FaqCategory

interface MiscDataSource {

    fun getDynamicValues(): Single<DynamicValuesContainer>

    fun getPromotions(): Single<List<Feature>>

    fun getFaq(): Single<List<FaqCategory>>
}
