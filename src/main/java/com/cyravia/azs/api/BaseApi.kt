/*
 * Holds the building blocks that request code in subclasses composes. Most factories return a
 * shared Kotlin object, not a new one. mechanicHelpRequest, azsesWithDependenciesZipper,
 * partnerSlidesMapper and partnerSlidesSorter build a new instance on each call. prepareDeviceName
 * and prepareOsTypeAndVersion return strings, not providers.
 */
package com.cyravia.azs.api

import android.content.Context
import com.cyravia.azs.api.models.partnerservices.PartnerSlideResponse
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.utils.appVersion
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

/**
 * What Api's requests are made of: the app version and device headers, and the mappers,
 * sorters and fallbacks applied to the responses.
 */
abstract class BaseApi(context: Context) {
    /**
     * Evaluated when the object is constructed, so it is "BaseApi" even in a subclass unless the
     * subclass overrides it.
     */
    open var TAG = BaseApi::class.java.simpleName

    /**
     * Computed on first read and cached. Until then the lambda keeps the constructor's context.
     */
    protected val appVersion: String by lazy { context.appVersion.toString() }

    /**
     * DeviceNameProvider() calls the object's invoke, so both of these return the computed string
     * again on each call.
     */
    protected fun prepareDeviceName() = DeviceNameProvider()
    protected fun prepareOsTypeAndVersion() = OsTypeAndVersionProvider()

    protected fun azsesMapper() = AzsesResponseMapper
    protected fun azsesFallback() = EmptyAzsesCallable
    protected fun azsesWithDependenciesZipper() =
        Function3<List<Fuel>, List<Service>, List<Azs>, AzsContainer>(AzsContainerZipper)
    protected fun azsesWithDependenciesFallback() = EmptyAzsContainerCallable
    protected fun fuelsMapper() = FuelsResponseMapper
    protected fun fuelsFallback() = EmptyFuelsCallable
    protected fun servicesMapper() = ServicesResponseMapper
    protected fun servicesFallback() = EmptyServicesCallable

    protected fun regionsMapper() = RegionsResponseMapper
    protected fun regionsSorter() = RegionsSorter
    protected fun regionsConsumer() = RegionsUpdateTimeConsumer

    protected fun actionsMapper() = ActionsResponseMapper
    protected fun actionMapper() = ActionResponseMapper
    protected fun sliderActionsMapper() = SliderActionsResponseMapper

    /**
     * Keeps the slides meant for Android, then converts them.
     */
    protected fun partnerSlidesMapper() = Function<List<PartnerSlideResponse>, List<PartnerSlide>> {
        PartnerSlidesResponseMapper.apply(PlatformSlidesFilter.apply(it))
    }
    /**
     * sorted() uses PartnerSlide's natural ordering and returns a new list.
     */
    protected fun partnerSlidesSorter() = Function<List<PartnerSlide>, List<PartnerSlide>> { it.sorted() }
    protected fun partnerServicesMapper() = PartnerServicesResponseMapper

    protected fun mechanicHelpRequest(phone: String) = MechanicHelpRequest(phone)
    protected fun mechanicHelpMapper() = MechanicHelpResponseMapper
    protected fun possibleAnswersMapper() = PossibleAnswersResponseMapper
    protected fun appealsMapper() = AppealsResponseMapper

    /**
     * finesMapper and finesHistoryMapper return the status checks, which throw on any status other
     * than "ok". The *EntityMapper pair returns the converters that turn the checked responses
     * into entities.
     */
    protected fun finesMapper() = FinesStatusCheck
    protected fun finesEntityMapper() = FinesResponseMapper
    protected fun finesHistoryMapper() = FinesHistoryStatusCheck
    protected fun finesHistoryEntityMapper() = FinesHistoryResponseMapper

    /**
     * Returns SessionCheck, which throws ApiException for an empty session string rather than
     * supplying a fallback value.
     */
    protected fun sessionFallback() = SessionCheck
}
