/*
 * Wraps the backend endpoints reached through ApiGate as RxJava Single, Maybe and Completable
 * chains for the rest of the app. Calls that need a logged-in user first read the stored session
 * through getSession and then flatMap into the matching ApiGate method, passing appVersion and the
 * literal "android" along. Content calls for stations, fuels and services map the raw response,
 * write the result to AzsesStorage and, on any error, switch to a fallback built from stored data.
 * Only some chains pick their schedulers here (prepareSchedulers, onBackgroundScheduler,
 * prepareRequest), so callers of the rest must choose threads themselves.
 */
package com.cyravia.azs.api

import android.annotation.SuppressLint
import android.content.Context
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.models.BaseResponse
import com.cyravia.azs.api.models.LivetexFileUploadResponse
import com.cyravia.azs.api.models.auth.AuthResponse
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.api.models.cardinfo.TransactionsResponse
import com.cyravia.azs.api.models.cobrand.CardNumberResponse
import com.cyravia.azs.api.models.cobrand.VirtualCobrandResponse
import com.cyravia.azs.api.models.fines.FinesHistoryRequest
import com.cyravia.azs.api.models.fines.FinesRequest
import com.cyravia.azs.api.models.profile.ProfileCardsResponse
import com.cyravia.azs.api.models.statistics.StatisticsResponse
import com.cyravia.azs.azsgo.AzsGoAuthResponse
import com.cyravia.azs.cabinet.authorization.Auth
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.entities.app.Feedback
import com.cyravia.azs.entities.app.FeedbackAnswer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.services.ContentServiceJob
import com.cyravia.azs.settings.appeals.AppealsContainer
import com.cyravia.azs.storage.app.interfaces.ActionsStorage
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.utils.CALL_MECHANIC
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.onBackgroundScheduler
import com.cyravia.azs.utils.prepareRequest
import com.cyravia.azs.utils.prepareSchedulers
import com.cyravia.azs.utils.toDateFormatFromServerDate
import com.cyravia.azs.utils.toInt
import com.cyravia.azs.utils.toMd5Hash
import com.cyravia.azs.utils.toMultipart
import com.cyravia.azs.scheduleNextContentJob
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody

/**
 * One instance is injected app-wide, so the lazy values below are computed once and shared by all
 * callers.
 */
@Singleton
open class Api @Inject constructor(
    private val context: Context,
    private val sessionPreferences: SessionPreferences,
    private val azsesStorage: AzsesStorage,
    private val actionsStorage: ActionsStorage
) : BaseApi(context) {
    override var TAG = Api::class.java.simpleName

    // Parts of the secret used to build the authorization token
    private val s: String by lazy { "TOKEN_PART_S_PLACEHOLDER" }
    private val a: String by lazy { "TOKEN_PART_A_PLACEHOLDER" }
    private val l: String by lazy { "TOKEN_PART_L_PLACEHOLDER" }
    private val t: String by lazy { "TOKEN_PART_T_PLACEHOLDER" }
    /**
     * Open so it can be overridden; it is sent both at login and by saveDeviceInfo.
     */
    open val deviceName: String by lazy { prepareDeviceName() }
    private val osTypeAndVersion: String by lazy { prepareOsTypeAndVersion() }

    // Auth requests----------------------------------------------------------------------------------------------------------------------------------------------------------------

    fun authorize(
        phoneNumber: String,
        code: String = "",
        secret: String = "",
        password: String = "",
        sms: String = ""
    ): Single<Auth> = ApiGate.authMethods
        .authorize(
            "android",
            appVersion,
            phoneNumber,
            code,
            secret,
            makeToken(phoneNumber),
            deviceName,
            with(SharedInstances.preferenceManager.getRegistrationId()) {
                // An empty registration id is sent as null instead of an empty string.
                if (this.isEmpty()) null else this
            },
            osTypeAndVersion,
            password,
            sms
        )
        .map(::Auth)

    // The session is read at once: the caller clears it right after.
    fun logout(): Completable = Single.just(sessionPreferences.getSession()).map(sessionFallback())
        .flatMapCompletable { session ->
            ApiGate.authMethods.logout(
                session = session,
                appVersion = appVersion,
                os = "android"
            )
        }
        .retry(3)
        .timeout(10, TimeUnit.SECONDS)

    /**
     * Same credential arguments as authorize, but bound to the current session, so it attaches a
     * card to an already logged-in user rather than starting a login.
     */
    fun addCard(
        cardNumber: String,
        code: String = "",
        secret: String = "",
        password: String = "",
        sms: String = ""
    ): Single<Auth> = getSession()
        .flatMap { session ->
            ApiGate.authMethods.addCard(
                session,
                appVersion,
                "android",
                cardNumber,
                code,
                secret,
                password,
                sms
            )
        }
        .map(::Auth)

    fun getAzsGoData(): Single<AzsGoAuthResponse> = getSession()
        .flatMap {
            ApiGate.authMethods.getAzsGoData(it, appVersion, "android")
        }

    // Api tokens------------------------------------------------------------------------------------------------------------------------------------------------------------------

    private fun makeToken(phoneNumber: String): String {
        // The four lazy parts are joined in a fixed order; changing the order changes every token.
        val secret = s + a + l + t
        // The date is taken in GMT, not the device zone, so the token changes at GMT midnight: a
        // phone at UTC+3 at 01:30 local time still uses the previous day's digits.
        val timeZone = TimeZone.getTimeZone("GMT")
        // Locale.ENGLISH keeps the date digits in ASCII whatever the device locale is, so the
        // hashed string matches byte for byte.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        dateFormat.timeZone = timeZone
        val calendar = Calendar.getInstance(timeZone)
        val today = dateFormat.format(calendar.time)
        // The hash input is the literal "7", the phone number, the joined secret, the GMT date and
        // appVersion in that order; the same phone on another day or another app version gives a
        // different token.
        return ("7" + phoneNumber + secret + today + appVersion).toMd5Hash()
    }

    // Azses requests--------------------------------------------------------------------------------------------------------------------------------------------------------------

    fun requestAzses(): Single<List<Azs>> = ApiGate.contentMethods
        .getAZS(appVersion, "android")
        .map(azsesMapper())
        .doOnSuccess { azses -> azsesStorage.addAzses(azses).emptySubscribe() }
        .onErrorResumeNext(Single.fromCallable(azsesFallback()))

    /**
     * On error the fallback's callable runs only at that point, so stored fuels are read only when
     * the request, the mapper or the storage step throws.
     */
    fun requestFuels(): Single<List<Fuel>> = ApiGate.contentMethods
        .getFuels(appVersion, "android")
        .map(fuelsMapper())
        .doOnSuccess { fuels -> azsesStorage.addFuels(fuels).emptySubscribe() }
        .onErrorResumeNext(Single.fromCallable(fuelsFallback()))

    /**
     * Works like requestFuels: the storage write is started inside doOnSuccess and its own outcome
     * is not composed into this Single.
     */
    fun requestServices(): Single<List<Service>> = ApiGate.contentMethods
        .getServices(appVersion, "android")
        .map(servicesMapper())
        .doOnSuccess { services -> azsesStorage.addServices(services).emptySubscribe() }
        .onErrorResumeNext(Single.fromCallable(servicesFallback()))

    /**
     * Each of the three sources already resumes on its own fallback, so one failing request does
     * not fail the whole zip; the outer fallback covers errors the zipper or those fallbacks
     * throw.
     */
    fun requestAzsesWithDependencies(): Single<AzsContainer> = Single.zip(
        requestFuels(),
        requestServices(),
        requestAzses(),
        azsesWithDependenciesZipper()
    )
        .onErrorResumeNext(Single.fromCallable(azsesWithDependenciesFallback()))
        .map {
            // This map also runs when the outer fallback supplied the container, so the update
            // timestamps and the next job are recorded even if the data came from storage.
            val now = System.currentTimeMillis()
            SharedInstances.preferenceManager.setLastTimeUpdateContent(now)
            SharedInstances.preferenceManager.addUpdateContentTimestamp(now.toDateFormatFromServerDate())
            // Schedules the next content refresh after each completed run, so calling this again
            // pushes the schedule forward.
            context.scheduleNextContentJob(ContentServiceJob::class.java)
            it
        }
        .onBackgroundScheduler()

    fun getCardInfo(
        cardNumber: String
    ): Single<CardInfo> = getSession().flatMap {
        // The session is read at subscription time, so a Single built before login but subscribed
        // after it uses the new session.
        ApiGate.cardMethods.getCardInfo(it, appVersion, "android", cardNumber)
    }

    /**
     * Returns the request chain without subscribing; the caller owns the subscription.
     */
    @SuppressLint("CheckResult")
    fun saveDeviceInfo(): Single<BaseResponse> {
        return getSession().flatMap {
            ApiGate.cardMethods.saveDeviceInfo(
                session = it,
                appVersion = appVersion,
                os = "android",
                phoneModel = deviceName,
                deviceToken =
                with(SharedInstances.preferenceManager.getRegistrationId()) {
                    // Same rule as in authorize: an empty registration id goes out as null.
                    if (this.isEmpty()) null else this
                },
                verOs = osTypeAndVersion
            )
        }
    }

    /**
     * Shares one endpoint with blockCard; only the action string "unlock" or "lock" differs.
     */
    fun unblockCard(number: String): Single<AuthResponse> = getSession().flatMap {
        ApiGate.cardMethods.blockUnblock(it, appVersion, "android", number, "unlock")
    }

    fun blockCard(number: String): Single<AuthResponse> = getSession().flatMap {
        ApiGate.cardMethods.blockUnblock(it, appVersion, "android", number, "lock")
    }

    /**
     * Needs no session; the region id is sent as its decimal string.
     */
    fun requestSliderActions(region: Long): Single<List<ActionSlide>> = ApiGate.actionMethods
        .getActionSlider(appVersion, "android", region.toString())
        .map(sliderActionsMapper())

    /**
     * Pages backwards by id: pass the id of the last transaction already shown and up to count
     * (default 20) more are requested.
     */
    open fun getTransactions(
        cardNumber: String,
        lastTransactionId: String,
        count: Int = 20
    ): Single<TransactionsResponse> = getSession()
        .flatMap {
            ApiGate.transactionsMethods.getTransactionsById(
                session = it,
                appVersion = appVersion,
                os = "android",
                card = cardNumber,
                id = lastTransactionId,
                count = count
            )
        }

    /**
     * Order matters: mapping, then sorting, then the consumer, so the consumer sees the list
     * already sorted.
     */
    fun requestRegions(): Single<List<Region>> = ApiGate.actionMethods
        .getRegions(appVersion, "android")
        .map(regionsMapper())
        .map(regionsSorter())
        .doOnSuccess(regionsConsumer())

    // Actions requests----------------------------------------------------------------------------------------------------------------------------------------------------------------

    fun requestActions(region: Long): Single<List<Action>> = ApiGate.actionMethods
        .getActions(appVersion, "android", region, 1)
        .map(actionsMapper())

    /**
     * prepareRequest is applied after mapping, so it wraps both the request and actionMapper.
     */
    fun requestAction(id: Long): Single<Action> = ApiGate.actionMethods
        .getAction(id, appVersion, "android")
        .map(actionMapper())
        .prepareRequest()

    fun requestPartnerSlides(region: Long): Single<List<PartnerSlide>> = ApiGate.serviceMethods
        .getPartnerSlides(appVersion, "android", region)
        .map(partnerSlidesMapper())
        .map(partnerSlidesSorter())

    fun requestPartnerServices(region: Long): Single<List<PartnerService>> = ApiGate.serviceMethods
        .getPartnerServices(appVersion, "android", region)
        .map(partnerServicesMapper())

    /**
     * Here prepareRequest comes before mechanicHelpMapper, so it wraps the request but not the
     * mapping step; the whole chain then gets prepareSchedulers.
     */
    fun requestMechanicHelp(phone: String): Single<CALL_MECHANIC> = getSession()
        .flatMap(mechanicHelpRequest(phone))
        .prepareRequest()
        .map(mechanicHelpMapper())
        .prepareSchedulers()

    /**
     * The attachment may be null, and it is passed to the gate next to the fields taken from
     * feedback.
     */
    fun sendFeedback(feedback: Feedback, body: MultipartBody.Part?): Single<BaseResponse> = getSession()
        .flatMap {
            ApiGate.feedbackMethods.sendFeedback(
                "android",
                appVersion,
                it,
                feedback.cardNumber,
                feedback.transaction,
                feedback.rating,
                feedback.answer,
                feedback.message,
                body,
                feedback.gasStation
            )
        }

    /**
     * Posts to the given url instead of a fixed endpoint and uses no session.
     */
    fun sendFileToLivetex(url: String, file: MultipartBody.Part?): Single<LivetexFileUploadResponse> =
        ApiGate.feedbackMethods.sendFileToLivetex(url, file).prepareSchedulers()

    fun feedbackPossibleAnswers(): Single<List<FeedbackAnswer>> = ApiGate.feedbackMethods
        .getPossibleAnswers("android", appVersion)
        .map(possibleAnswersMapper())

    fun getAppeals(): Single<AppealsContainer> = getSession()
        .flatMap {
            ApiGate.contentMethods.getAppeals(appVersion, "android", it)
        }
        .map(appealsMapper())

    /**
     * The hash is taken from the response's message field; mapping happens after
     * prepareSchedulers, on whatever thread that chain ends up on.
     */
    fun getCardHash(
        cardNumber: String
    ): Single<String> = getSession()
        .flatMap {
            ApiGate.cardMethods.getCardHash(it, appVersion, "android", cardNumber)
        }
        .prepareSchedulers()
        .map { it.message }

    /**
     * A missing hash becomes an empty string, so callers must treat "" as no hash instead of
     * expecting null.
     */
    fun getPartnerHash(
        partnerId: Int
    ): Single<String> = getSession()
        .flatMap {
            ApiGate.cardMethods.getPartnerHash(
                session = it,
                appVersion = appVersion,
                os = "android",
                partnerId = partnerId
            )
        }
        .map { it.hash.orEmpty() }

    /**
     * Unlike getTransactions, this selects by a date value rather than by a transaction id and has
     * no count.
     */
    fun getNewTransactions(
        cardNumber: String,
        date: Long
    ): Single<TransactionsResponse> = getSession()
        .flatMap {
            ApiGate.transactionsMethods.getTransactionsByDate(
                session = it,
                appVersion = appVersion,
                os = "android",
                card = cardNumber,
                date = date
            )
        }

    fun getFines(
        login: String,
        type: Int
    ): Single<List<Fine>> = ApiGate.finesMethods
        .getFines(
            FinesRequest(login, type)
        )
        .map(finesMapper())
        .map(finesEntityMapper())

    fun getFinesHistory(
        document: String,
        offset: Int
    ): Single<List<FineHistory>> = ApiGate.finesMethods
        .getHistory(
            request = FinesHistoryRequest(document, offset)
        )
        .map(finesHistoryMapper())
        .map(finesHistoryEntityMapper())

    /**
     * Uses the same AuthResponse type as the block calls; both card numbers go out in one request.
     */
    fun mergeCards(
        oldCard: String,
        newCard: String
    ): Single<AuthResponse> = getSession().flatMap {
        ApiGate.cardMethods.mergeCards(
            session = it,
            appVersion = appVersion,
            os = "android",
            oldCard = oldCard,
            newCard = newCard
        )
    }

    /**
     * All profile calls return Maybe via flatMapMaybe, so an empty completion is possible and
     * callers must handle it as well as success.
     */
    fun getProfileCards(): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.getProfileAndCards(it, appVersion, "android")
    }

    fun updateName(
        name: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateName(it, appVersion, "android", name)
    }

    fun updateEmail(
        email: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateEmail(it, appVersion, "android", email)
    }

    fun updateBirthDate(
        birthDate: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateBirthDate(it, appVersion, "android", birthDate)
    }

    fun updatePassword(
        password: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updatePassword(it, appVersion, "android", password)
    }

    fun switchSms(
        enable: Boolean
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        // Each switch sends exactly one key=value pair such as "sms=" plus the flag's toInt value,
        // so only that one setting is sent per request.
        ApiGate.profileMethods.updateNotifications(it, appVersion, "android", "sms=${enable.toInt()}")
    }

    fun switchEmail(
        enable: Boolean
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateNotifications(it, appVersion, "android", "email=${enable.toInt()}")
    }

    fun switchMarketingPush(
        enable: Boolean
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods
            .updateNotifications(it, appVersion, "android", "marketing_push=${enable.toInt()}")
    }

    fun switchServicePush(
        enable: Boolean
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateNotifications(it, appVersion, "android", "service_push=${enable.toInt()}")
    }

    fun updateGender(
        gender: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateGender(it, appVersion, "android", gender)
    }

    fun updateAge(
        id: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateAgeRange(it, appVersion, "android", id)
    }

    fun updateChildren(
        children: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateChildren(it, appVersion, "android", children)
    }

    fun updateCommunicationMethod(
        id: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateCommunicationMethod(it, appVersion, "android", id)
    }

    fun updateRegion(
        region: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        ApiGate.profileMethods.updateRegion(it, appVersion, "android", region)
    }

    fun updateAvatar(
        imageUri: String
    ): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        // The local image reference is turned into a multipart part named "avatar" before sending.
        ApiGate.profileMethods.updateAvatar(it, appVersion, "android", imageUri.toMultipart("avatar"))
    }

    fun deleteAvatar(): Maybe<ProfileCardsResponse> = getSession().flatMapMaybe {
        // Sends the literal "default" to the delete endpoint.
        ApiGate.profileMethods.deleteAvatar(it, appVersion, "android", "default")
    }

    /**
     * The virtual cobrand calls use no session: the phone number and public key themselves
     * identify the request.
     */
    fun prepareToGetUrl(
        phoneNumber: String,
        publicKey: String
    ): Maybe<VirtualCobrandResponse> = ApiGate.virtualCobrandMethods.prepareToGetUrl(phoneNumber, publicKey)

    fun getUrl(
        phoneNumber: String,
        publicKey: String
    ): Maybe<VirtualCobrandResponse> = ApiGate.virtualCobrandMethods.getUrl(phoneNumber, publicKey)

    fun getUrlWithCard(
        phoneNumber: String,
        publicKey: String,
        cardNumber: String
    ): Maybe<VirtualCobrandResponse> = ApiGate.virtualCobrandMethods.getUrlWithCard(phoneNumber, publicKey, cardNumber)

    /**
     * The card number is optional and is passed through as null when not given.
     */
    fun sendSignedData(sign: String, cardNumber: String? = null): Single<CardNumberResponse> =
        getSession().flatMap {
            ApiGate.authMethods.sendSignedPhoneNumber(it, appVersion, "android", sign, cardNumber)
        }

    /**
     * The gate takes the new key before the card number and the old key last, unlike this method's
     * parameter order; keep the mapping in mind when editing.
     */
    fun prepareToGetNewUrl(
        phoneNumber: String,
        cardNumber: String,
        newPublicKey: String,
        oldPublicKey: String
    ): Maybe<VirtualCobrandResponse> = ApiGate.virtualCobrandMethods
        .prepareToGetNewUrl(phoneNumber, newPublicKey, cardNumber, oldPublicKey)

    /**
     * As in prepareToGetNewUrl, the new key is placed before the card number in the gate call.
     */
    fun virtualCobrandSendSms(
        phoneNumber: String,
        cardNumber: String,
        newPublicKey: String,
        sms: String
    ): Maybe<VirtualCobrandResponse> =
        ApiGate.virtualCobrandMethods.sendSms(phoneNumber, newPublicKey, cardNumber, sms)

    /**
     * Both range ends are passed through as raw Long values.
     */
    fun getStatistics(
        cardNumber: String,
        dateStart: Long,
        dateEnd: Long
    ): Maybe<StatisticsResponse> =
        getSession().flatMapMaybe {
            ApiGate.transactionsMethods.getStatistics(
                session = it,
                appVersion = appVersion,
                os = "android",
                cardNumber = cardNumber,
                dateStart = dateStart,
                dateEnd = dateEnd
            )
        }

    /**
     * fromCallable rereads the session on each subscription, unlike logout, which captures it once
     * when called; the value then goes through sessionFallback before reaching any request.
     */
    private fun getSession(): Single<String> = Single.fromCallable { sessionPreferences.getSession() }
        .map(sessionFallback())

}
