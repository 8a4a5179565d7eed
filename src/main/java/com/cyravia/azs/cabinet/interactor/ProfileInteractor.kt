/*
 * Keeps the signed-in user's profile in step between the server (through ProfileRepo) and the many
 * local preference stores, and clears them all on sign-out. Most setters share one shape: send the
 * change through the repo, take the value from the server's reply, save it locally, and log an
 * analytics event. Local saves run detached through emptySubscribe, so the returned stream never
 * waits for them or sees their errors. getNewProfileCards is the main sync point: it writes
 * settings, feature flags and the current card number, then refreshes the home-screen widgets.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.errors.Errors
import com.cyravia.azs.azsgo.AzsGoTokenManager
import com.cyravia.azs.cabinet.model.ProfileCards
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.cabinet.repo.ProfileRepo
import com.cyravia.azs.core.utils.isLollipop
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.AppPreferences
import com.cyravia.azs.preferences.AppealsPreferences
import com.cyravia.azs.preferences.AzsGoPreferences
import com.cyravia.azs.preferences.CardPreferences
import com.cyravia.azs.preferences.RatingPreferences
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.preferences.UserSettingsPreferences
import com.cyravia.azs.preferences.VirtualCobrandPreferences
import com.cyravia.azs.preferences.WidgetPreferences
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.settings.appeals.AppealsInteractor
import com.cyravia.azs.ui.interactors.ChatInteractor
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.prepareSchedulers
import com.cyravia.azs.widget.WidgetUpdater
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.zipWith
import ru.lannevel.azsgo.AzsGo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph. Its state lives only in the injected preference stores
 * and the repo.
 */
@Singleton
class ProfileInteractor @Inject constructor(private val repo: ProfileRepo,
                                            private val preferences: UserSettingsPreferences,
                                            private val oldPreferences: PreferenceManager,
                                            private val sessionPreferences: SessionPreferences,
                                            private val cardPreferences: CardPreferences,
                                            private val ratingPreferences: RatingPreferences,
                                            private val widgetUpdater: WidgetUpdater,
                                            private val widgetPreferences: WidgetPreferences,
                                            private val virtualCobrandPreferences: VirtualCobrandPreferences,
                                            private val azsGoPreferences: AzsGoPreferences,
                                            private val azsGoTokenManager: AzsGoTokenManager,
                                            private val appealsPreferences: AppealsPreferences,
                                            private val appPreferences: AppPreferences,
                                            private val appealsInteractor: AppealsInteractor) {

    /**
     * The local avatar is deleted first; the remote delete runs only if that succeeds, and the
     * analytics event is logged only after both complete.
     */
    fun deleteAvatar(): Completable =
            preferences.deleteAvatar()
                    .andThen(repo.deleteAvatar())
                    .doOnComplete {
                        SharedInstances.analytics.logEvent(AnalyticsEvent.AVATAR_DELETED)
                    }

    // error 0 is success, NEED_AUTH means the session has expired
    fun getNewProfileCards(needSendDeviceInfo: Boolean = false): Maybe<ProfileCards> = repo.getNewProfileCards()
            .map { when(it.error) { 0 -> it else -> when (it.error) { Errors.NEED_AUTH -> throw SessionExpiredException("") else -> throw Throwable() } } }
            .doOnSuccess {
                if (needSendDeviceInfo) {
                    repo.saveDeviceInfo().prepareSchedulers().emptySubscribe()
                    appealsInteractor.getNewAppeals().prepareSchedulers().emptySubscribe()
                }
                // Every write here is fire-and-forget. A failed save is not reported, and the
                // profile is still emitted.
                // The online-fuel sign-in after login checks the phone saved first.
                preferences.saveAllSettings(it.settings)
                        .andThen(if (needSendDeviceInfo) azsGoTokenManager.setToken() else Completable.complete()).emptySubscribe()
                widgetPreferences.saveContentUpdateTime(System.currentTimeMillis()).emptySubscribe()
                azsGoPreferences.setEnableAzsGo(it.enableAzsGo).emptySubscribe()
                cardPreferences.saveIsVirtualCardEnabled(it.enableVirtualCard).emptySubscribe()
                widgetUpdater.updateWidgets()
                // The first card is saved, then at most one more: the loop returns on the first
                // active card. For cards [A inactive, B active, C active], A is saved, then B, so
                // B is the stored number. With no active card the first card stays stored.
                if (it.cards.isNotEmpty()) {
                    saveCard(it.cards.first())
                    it.cards.filter { it.isActive }.forEach {
                        saveCard(it)
                        return@doOnSuccess
                    }
                } else {
                    widgetUpdater.updateWidgets()
                }
            }

    /**
     * Writes the legacy card number and its update time, then refreshes widgets so they show the
     * new card.
     */
    private fun saveCard(card: Card) {
        oldPreferences.saveCardNumber(card.number)
        oldPreferences.saveCardInfoTimeUpdate()
        widgetUpdater.updateWidgets()
    }

    /**
     * Empty strings or lists come back as an empty Maybe, so callers get completion with no value
     * rather than a blank.
     */
    fun getAvatar(): Maybe<String> = preferences.getAvatar().filter { it.isNotEmpty() }
    fun getName(): Maybe<String> = preferences.getName().filter { it.isNotEmpty() }
    fun getCards(): Maybe<List<Card>> = repo.getCards().filter { it.isNotEmpty() }
    /**
     * Cached settings count as present only when they hold a phone. Otherwise they are fetched
     * from the server, which also runs all of getNewProfileCards' local writes.
     */
    fun getUserSettings(): Maybe<UserSettings> = preferences.getAllSettings()
            .filter { it.phone.isNotEmpty() }
            .switchIfEmpty(getNewProfileCards().map { it.settings })

    fun getAzsGoEnabled(): Observable<Boolean> = azsGoPreferences.isAzsGoEnabled

    /**
     * mergeArray runs these clears at once and completes only when every one does. If any fails,
     * the block below is skipped, so logout and the other clears do not happen.
     */
    fun deleteUserSettings(): Completable = Completable.mergeArray(preferences.deleteAllSettings(), cardPreferences.clear(), ratingPreferences.clear(), repo.deleteUserData(), appealsPreferences.clear())
            .doOnComplete {
                // Server logout is detached. The local session is wiped next whether or not that
                // call succeeds.
                repo.logout().emptySubscribe()
                sessionPreferences.clear()
                virtualCobrandPreferences.clear()
                oldPreferences.saveLivetexToken(ChatInteractor.livetexAppId, null)
                oldPreferences.removeCardNumber()
                widgetUpdater.updateWidgets()
                azsGoPreferences.showAzsGoMap.onNext(false)
                AzsGo.clearData()
                Logger.i(this::class.java.simpleName ?: "object is null", "Personal data cleared")
            }


    /**
     * The name saved and returned is the one in the server's reply, which may differ from the
     * input.
     */
    fun setName(name: String): Maybe<String> = repo.updateName(name)
            .map { it.settings.name }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.NAME_CHANGED)
                preferences.saveName(it)
                        .emptySubscribe()
            }

    fun setEmail(email: String): Maybe<UserSettings> = repo.updateEmail(email)
            .map { it.settings }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.EMAIL_CHANGED, AnalyticsParam.NEW_PROFILE, AnalyticsParam.SUCCESS.eventParam)
                preferences.saveEmail(it.email)
                        .emptySubscribe()
                // The server reply carries both the confirmed email and a pending temporary one;
                // each is stored separately.
                preferences.saveTempEmail(it.tempEmail)
                        .emptySubscribe()
            }

    /**
     * The reply also says whether the birth date may still be edited; both values are cached
     * together.
     */
    fun setBirthDate(birthDate: String): Maybe<Pair<String, Boolean>> = repo.updateBirthDate(birthDate)
            .map { Pair(it.settings.birthDate, it.settings.isBirthDateEditable) }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.BIRTH_DATE_CHANGED)
                preferences.saveBirthDate(it.first)
                        .emptySubscribe()
                preferences.saveBirthDateEditable(it.second)
                        .emptySubscribe()
            }

    /**
     * Only the server's hasPassword flag is stored locally; the password itself is never written
     * to preferences.
     */
    fun setPassword(password: String): Maybe<Boolean> = repo.updatePassword(password)
            .map { it.settings.hasPassword }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.PASSWORD_CHANGED)
                preferences.savePassword(it)
                        .emptySubscribe()
            }


    /**
     * The switch methods drop the reply value once it is cached. The analytics parameter shows the
     * requested state: SUCCESS when turning on, ERROR when turning off, not whether the call
     * worked.
     */
    fun switchSms(enabled: Boolean): Completable = repo.switchSms(enabled)
            .doOnSuccess {
                preferences.saveSmsMsg(it.settings.sms)
                        .emptySubscribe()
            }
            .flatMapCompletable { Completable.complete() }
            .doOnComplete { SharedInstances.analytics.logEvent(AnalyticsEvent.SMS_DISTRIBUTION_CLICKED, if (enabled) AnalyticsParam.SUCCESS else AnalyticsParam.ERROR) }

    fun switchEmail(enabled: Boolean): Completable = repo.switchEmail(enabled)
            .doOnSuccess {
                preferences.saveEmailMsg(it.settings.emailNotification)
                        .emptySubscribe()
            }
            .flatMapCompletable { Completable.complete() }
            .doOnComplete { SharedInstances.analytics.logEvent(AnalyticsEvent.EMAIL_DISTRIBUTION_CLICKED, if (enabled) AnalyticsParam.SUCCESS else AnalyticsParam.ERROR) }

    fun switchMarketingPush(enabled: Boolean): Completable = repo.switchMarketingPush(enabled)
            .doOnSuccess {
                preferences.saveMarketingPush(it.settings.marketingPush)
                        .emptySubscribe()
            }
            .flatMapCompletable { Completable.complete() }
            .doOnComplete { SharedInstances.analytics.logEvent(AnalyticsEvent.MARKETING_PUSH_CLICKED, if (enabled) AnalyticsParam.SUCCESS else AnalyticsParam.ERROR) }

    fun switchServicePush(enabled: Boolean): Completable = repo.switchServicePush(enabled)
            .doOnSuccess {
                preferences.saveServicePush(it.settings.servicePush)
                        .emptySubscribe()
            }
            .flatMapCompletable { Completable.complete() }
            .doOnComplete { SharedInstances.analytics.logEvent(AnalyticsEvent.SERVICE_PUSH_CLICKED, if (enabled) AnalyticsParam.SUCCESS else AnalyticsParam.ERROR) }

    /**
     * Fixed id-to-label map. The labels are the same strings setGender sends for ids 1 and 2.
     */
    fun getGenders(): Maybe<Map<String, String>> =
            Maybe.fromCallable {
                hashMapOf(Pair("1", "Мужской"), Pair("2", "Женский"))
            }

    /**
     * A null map from preferences fails the Maybe with a NullPointerException instead of
     * completing empty.
     */
    fun getAgeRanges(): Maybe<Map<String, String>> = preferences.getAgeRanges().map { it!! }
    fun getChildren(): Maybe<Map<String, String>> =
            Maybe.fromCallable {
                hashMapOf(Pair("1", "Есть"), Pair("2", "Нет"))
            }

    fun getCommunicationMethods(): Maybe<Map<String, String>> = preferences.getCommunicationMethods().map { it!! }

    /**
     * Sends the label text, not the id. Any pickId other than 1 or 2 sends an empty string.
     */
    fun setGender(pickId: Int): Maybe<String> = repo.updateGender(when (pickId) {
        1 -> "Мужской"
        2 -> "Женский"
        else -> ""
    })
            .map { it.settings.gender }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(
                        AnalyticsEvent.GENDER_CHANGED,
                        AnalyticsParam.OPTION,
                        it
                )
                preferences.saveGender(it)
                        .emptySubscribe()
            }

    /**
     * The server gets the id as text, and the returned range id is cached as an id. Zip waits for
     * both sources and turns the id into a label for analytics and the caller. If either source is
     * empty, the result is empty. If "3" is missing from the ranges map, "3" itself is returned.
     */
    fun setAge(pickId: Int): Maybe<String> = Maybe.zip(repo.updateAge(pickId.toString())
            .map { it.settings.selectedAgeRange }
            .doOnSuccess { preferences.saveAge(it).emptySubscribe() },
            getAgeRanges(),
            BiFunction { id: String, ranges: Map<String, String> ->
                ranges.get(id) ?: id
            })
            .doOnSuccess {
                SharedInstances.analytics.logEvent(
                        AnalyticsEvent.AGE_CHANGED,
                        AnalyticsParam.OPTION,
                        it
                )
            }

    /**
     * Uses the same labels as getChildren. A pickId other than 1 or 2 sends an empty string.
     */
    fun setChildren(pickId: Int): Maybe<String> = repo.updateChildren(when (pickId) {
        1 -> "Есть"
        2 -> "Нет"
        else -> ""
    })
            .map { it.settings.children }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(
                        AnalyticsEvent.KIDS_STATUS_CHANGED,
                        AnalyticsParam.OPTION,
                        it
                )
                preferences.saveChildren(it)
                        .emptySubscribe()
            }

    /**
     * Works like setAge: the id is cached, and its label, or the id itself if no label is found,
     * is logged and returned.
     */
    fun setCommunicationMethod(pickId: Int): Maybe<String> = Maybe.zip(repo.updateCommunicationMethod(pickId.toString())
            .map { it.settings.preferredCommunicationMethod }
            .doOnSuccess {
                preferences.saveCommunicationMethod(it)
                        .emptySubscribe()
            },
            getCommunicationMethods(),
            BiFunction { id: String, methods: Map<String, String> -> methods.get(id) ?: id })
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.COMMUNICATION_TYPE_CHANGED, AnalyticsParam.OPTION, it)
            }

    fun onAvatarChange(imageUri: String): Completable = repo.updateAvatar(imageUri)
            .map {when(it.error)  {  0 -> it.settings.avatar  else -> when (it.error) {Errors.NEED_AUTH -> throw SessionExpiredException("") else -> throw Throwable()} }}
            .doOnSuccess { preferences.saveAvatar(it).emptySubscribe() }
            .flatMapCompletable { Completable.complete() }
            .doOnComplete { SharedInstances.analytics.logEvent(AnalyticsEvent.AVATAR_CHANGED, AnalyticsParam.NEW_PROFILE, AnalyticsParam.SUCCESS.eventParam) }

    /**
     * Same token call that getNewProfileCards makes after saving settings when device info is
     * sent; this one can be run on its own.
     */
    fun checkGPayToken(): Completable = azsGoTokenManager.setToken()

    /**
     * True only on first login, with virtual cards enabled, fewer than two cards, and isLollipop()
     * true. With one card and all flags true it returns true; with two cards it returns false. A
     * true result clears the first-login flag, so the prompt appears once. A false result leaves
     * the flag set, so a later call can still return true.
     */
    fun checkIfNeedShowAddCardOnLogin(numberOfCards: Int): Single<Boolean> {
        return appPreferences.getIsFirstLogin().zipWith(cardPreferences.getIsVirtualCardEnabled()) { isFirstLogin, isVirtualCardEnabled ->
            isFirstLogin && isVirtualCardEnabled && numberOfCards < 2 && isLollipop()
        }.doOnSuccess{
            if (it) {
                appPreferences.saveIsFirstLogin(false).emptySubscribe()
            }
        }
    }
}
