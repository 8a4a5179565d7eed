/*
 * Caches dynamic values, promotion features and FAQ categories fetched from MiscRemoteDataSource,
 * handing out RxJava Singles that reach the network only when a cache is empty or a refresh is
 * forced. The state lives in this process-wide object, so hasFeature only sees promotions that an
 * earlier getPromotions has loaded.
 */
package ru.lannevel.azsgo.repositories.misc

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArraySet
import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.profile.model.FaqCategory

object MiscellaneousRepository {

    /**
     * STUB means nothing is loaded yet, and getDynamicValues compares against it to decide whether
     * to fetch.
     */
    private var dynamicValuesContainer: DynamicValuesContainer = DynamicValuesContainer.STUB
    private val promotions: MutableSet<Feature.FeatureEnum> = CopyOnWriteArraySet()
    private val remote by lazy { MiscRemoteDataSource }
    private val faq = mutableListOf<FaqCategory>()

    fun getDynamicValues(forceUpdate: Boolean = false) =
        if (dynamicValuesContainer == DynamicValuesContainer.STUB || forceUpdate)
            remote.getDynamicValues().doOnSuccess {
                dynamicValuesContainer = it
            } else Single.just(dynamicValuesContainer)

    fun getPromotions() =
        if (promotions.isEmpty())
            remote.getPromotions()
                .subscribeOn(Schedulers.io())
                .map {
                    // Adding into a set drops duplicate features, and the set itself is emitted.
                    it.forEach { promotions.add(it.what()) }
                    promotions
                }
        else
            Single.just(promotions)


    fun hasFeature(feature: Feature.FeatureEnum) = promotions.contains(feature)

    /**
     * Forces a refresh and discards the result. A failure is only printed and leaves the earlier
     * cache in place.
     */
    @SuppressLint("CheckResult")
    fun preload() {
        MiscellaneousRepository
            .getDynamicValues(true)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                { it.printStackTrace() }
            )
    }

    /**
     * The list is refilled after the remote Single succeeds, and a cache hit returns this same
     * mutable list.
     */
    fun getFaq() =
        if (faq.isNotEmpty()) Single.just(faq)
        else remote.getFaq().doAfterSuccess { faq.clear(); faq.addAll(it) }
}
