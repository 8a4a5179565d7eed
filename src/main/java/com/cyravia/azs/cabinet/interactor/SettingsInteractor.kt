/*
 * Exposes the cabinet's settings operations as Rx streams. Region lookups go through the
 * repository, while the chosen region and start screen are read from and written to the old
 * preference manager. setRegion also needs every stored station to compute the region bounds, and
 * both region and start-screen changes are logged to analytics after saving.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.cabinet.repo.SettingsRepo
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.preferences.AppealsPreferences
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.utils.ifEmpty

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsInteractor @Inject constructor(
    private val repo: SettingsRepo,
    private val oldPreferences: PreferenceManager,
    private val azsesStorage: AzsesStorage,
    private val sessionPreferences: SessionPreferences,
    private val appealsPreferences: AppealsPreferences
) {

    fun getRegions(): Single<List<Region>> {
        return repo.getRegions()
    }

    fun getRegion(id: Long): Single<Region> {
        // Loads the full region list on each call and returns the first region whose id matches;
        // when none matches, the Single fails with NoSuchElementException instead of completing
        // empty.
        return repo.getRegions()
            .flatMap { regions ->
                regions.find { it.id == id }?.let {
                    Single.just(it)
                } ?: Single.error(NoSuchElementException())
            }
    }

    fun getSavedRegion(): Maybe<String> {
        // fromCallable defers the preference read until subscription; the emitted text is
        // mainRegion passed through ifEmpty with name, the same form observeRegion and setRegion
        // produce.
        return Maybe.fromCallable { oldPreferences.getRegion() }.map { it.mainRegion.ifEmpty(it.name) }
    }

    fun observeRegion(): Observable<String> {
        return oldPreferences.observeRegion().map { it.mainRegion.ifEmpty(it.name) }
    }

    fun setRegion(region: String): Single<String> {
        // zip waits for both the database regions and all stored stations. The first region
        // matching by name or mainRegion is used, or Region.DEFAULT if none matches, and its
        // bounds are then computed from the stations.
        return Single.zip(
            repo.getDbRegions()
                .map { regions ->
                    regions.find { it.name == region || it.mainRegion == region } ?: Region.DEFAULT
                },
            azsesStorage.getAllAzses(),
            { r, azses -> r.calculateBoundsFromAzses(azses) }
        )
            .map {
                // Saving inside map means the region is stored before subscribers or the analytics
                // call see the result.
                oldPreferences.setRegion(it)
                it.mainRegion.ifEmpty(it.name)
            }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.REGION_CHANGED, AnalyticsParam.OPTION, it)
            }
    }

    fun updateRegion(region: String): Completable {
        return repo.updateRegion(region)
    }

    fun getSavedInitialScreen(): Maybe<String> {
        return Maybe.fromCallable { oldPreferences.getInitialScreen().title }
    }

    fun saveInitialScreen(pickId: Int): Maybe<String> {
        // An index outside the enum's range makes this lookup throw and fail the Maybe; for pickId
        // 0 the first page's title is emitted, then saved and logged.
        return Maybe.fromCallable { MainFragmentPage.values()[pickId].title }
            .doOnSuccess {
                oldPreferences.setInitialScreen(
                    if (pickId >= MainFragmentPage.values().size) {
                        MainFragmentPage.values().last()
                    } else {
                        MainFragmentPage.values()[pickId]
                    })
                SharedInstances.analytics.logEvent(AnalyticsEvent.CHANGE_START_SCREEN, AnalyticsParam.OPTION, it)
            }
    }

    fun getIsAuthorized(): Single<Boolean> {
        // A non-empty stored session counts as authorized; on true both appeal notification flags
        // are cleared, while false leaves them untouched.
        return Single.fromCallable { sessionPreferences.getSession().isNotEmpty() }
            .doOnSuccess {
                if (it) {
                    appealsPreferences.apply {
                        saveShowSettingsNotification(false)
                        saveShowGlobalNotification(false)
                    }
                }
            }
    }

    fun observeAppealsNotification(): Observable<Boolean> {
        return appealsPreferences.showSettingsNotification
    }
}
