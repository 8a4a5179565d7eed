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
    open var TAG = BaseApi::class.java.simpleName

    protected val appVersion: String by lazy { context.appVersion.toString() }

    protected fun prepareDeviceName() = ApiDeviceName2()
    protected fun prepareOsTypeAndVersion() = ApiOsTypeAndVersion2()

    protected fun azsesMapper() = ApiRequestAzses1
    protected fun azsesFallback() = ApiRequestAzses3
    protected fun azsesWithDependenciesZipper() =
        Function3<List<Fuel>, List<Service>, List<Azs>, AzsContainer>(ApiRequestAzsesWithDependencies1)
    protected fun azsesWithDependenciesFallback() = ApiRequestAzsesWithDependencies2
    protected fun fuelsMapper() = ApiRequestFuels1
    protected fun fuelsFallback() = ApiRequestFuels3
    protected fun servicesMapper() = ServicesResponseMapper
    protected fun servicesFallback() = EmptyServicesCallable

    protected fun regionsMapper() = RegionsResponseMapper
    protected fun regionsSorter() = RegionsSorter
    protected fun regionsConsumer() = RegionsUpdateTimeConsumer

    protected fun actionsMapper() = ApiRequestActions1
    protected fun actionMapper() = ApiRequestAction1
    protected fun sliderActionsMapper() = SliderActionsResponseMapper

    /**
     * Keeps the slides meant for Android, then converts them.
     */
    protected fun partnerSlidesMapper() = Function<List<PartnerSlideResponse>, List<PartnerSlide>> {
        PartnerSlidesResponseMapper.apply(PlatformSlidesFilter.apply(it))
    }
    protected fun partnerSlidesSorter() = Function<List<PartnerSlide>, List<PartnerSlide>> { it.sorted() }
    protected fun partnerServicesMapper() = PartnerServicesResponseMapper

    protected fun mechanicHelpRequest(phone: String) = ApiRequestMechanicHelp1(phone)
    protected fun mechanicHelpMapper() = ApiRequestMechanicHelp2
    protected fun possibleAnswersMapper() = ApiFeedbackPossibleAnswers1
    protected fun appealsMapper() = ApiGetAppeals2

    protected fun finesMapper() = ApiGetFines1
    protected fun finesEntityMapper() = ApiGetFines2
    protected fun finesHistoryMapper() = ApiGetFinesHistory1
    protected fun finesHistoryEntityMapper() = ApiGetFinesHistory2

    protected fun sessionFallback() = ApiGetSession2
}
