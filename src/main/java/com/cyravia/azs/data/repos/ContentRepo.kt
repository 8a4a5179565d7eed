/*
 * Keeps Azs content (entries, fuels, services) in a single-value container and exposes each part
 * as an observable. It also keeps a filtered Azs list and its map markers, derived from the full
 * list. loadContent reads the database and then the server. Each non-empty result is sorted, has
 * its fuels and services resolved, and is saved to all three containers. Only the server result is
 * passed to request as a Single emitting CONTENT_LOADED. filterAzsList rewrites only the filtered
 * list and markers, and isNeedUpdateContent uses a stored timestamp to decide whether a reload is
 * due.
 */
package com.cyravia.azs.data.repos

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.repos.containers.SingleValueRepo
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.fragments.map.marker.AzsMarkerItem
import com.cyravia.azs.ui.interactors.ContentInteractor
import com.cyravia.azs.utils.CONTENT_LOADED
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.nextMiddayForContentLoading
import com.cyravia.azs.utils.prepareSchedulers
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar

open class ContentRepo : BaseRepo<CONTENT_LOADED>() {

    /**
     * Notified only after a non-empty server response, and cleared when the repo detaches.
     */
    var contentRequestCallback: ContentInteractor.Callbacks? = null

    var contentContainer: SingleValueRepo<AzsContainer> = SingleValueRepo("AZSES CONTENT")
    var filteredAzsesContainer: SingleValueRepo<List<Azs>> = SingleValueRepo("FILTERED_AZSES_CONTENT")
    var filteredAzsesMarkersContainer: SingleValueRepo<List<AzsMarkerItem>> = SingleValueRepo("FILTERED_AZSES_MARKERS")
    /**
     * Starts true and is set false only when a non-empty server response arrives.
     */
    var outdated = true

    fun azses(): Observable<List<Azs>> {
        return contentContainer.observeNotNull().map { t -> t.azses }.prepareSchedulers()
    }

    fun fuels(): Observable<List<Fuel>> {
        return contentContainer.observeNotNull().map { t -> t.fuels }.prepareSchedulers()
    }

    fun services(): Observable<List<Service>> {
        return contentContainer.observeNotNull().map { t -> t.services }.prepareSchedulers()
    }

    fun filteredAzses(): Observable<List<Azs>> {
        return filteredAzsesContainer.observeNotNull()
                .doOnDispose { Logger.i(TAG, "filteredAzses unsubscribe") }
                .doOnSubscribe { Logger.i(TAG, "filteredAzses subscribe") }
                .prepareSchedulers()
    }

    fun filteredAzsesMarkers(): Observable<List<AzsMarkerItem>> {
        return filteredAzsesMarkersContainer.observeNotNull()
                .doOnDispose { Logger.i(TAG, "filteredAzsesMarkers unsubscribe") }
                .doOnSubscribe { Logger.i(TAG, "filteredAzsesMarkers subscribe") }
                .prepareSchedulers()
    }

    fun observeIsContentLoaded(): Single<CONTENT_LOADED> {
        // first takes the earliest value the base stream emits, and falls back to CONTENT_LOADED
        // if that stream completes without one.
        return observeValue().first(CONTENT_LOADED).prepareSchedulers()
    }

    fun findAzsForId(id: Long): Single<Azs> {
        return azses()
                .first(mutableListOf())
                .map { azses ->
                    Logger.i(javaClass.simpleName, "azs for id: $azses")
                    // Scans the whole list, so with duplicate ids the last match wins. With no
                    // match the lambda returns null, which RxJava 2 map signals as an error.
                    var azs: Azs? = null; azses.map { if (it.id == id) azs = it }; azs
                }
    }

    /**
     * Searches only the currently filtered list, so an entry hidden by the active filter is not
     * found here.
     */
    fun findFilteredAzsForId(id: Long): Single<Azs> {
        return filteredAzses()
                .first(emptyList())
                .map { azses -> var azs: Azs? = null; azses.map { if (it.id == id) azs = it }; azs }
    }

    fun filterAzsList(fuels: Set<String>, services: Set<String>): Completable {
        return azses()
                .first(emptyList())
                .doOnSuccess { allAzses ->
                    val filteredAzses = mutableListOf<Azs>()
                    val filteredAzsesMarkers = mutableListOf<AzsMarkerItem>()

                    // Two empty sets mean no filtering, so every entry and a marker for each is
                    // kept.
                    if (fuels.isEmpty() && services.isEmpty()) {
                        filteredAzses.addAll(allAzses)
                        filteredAzsesMarkers.addAll(allAzses.map { AzsMarkerItem(it) })
                    } else
                        allAzses.forEach { azs ->
                            if (azs.isFuelFiltered(fuels) && azs.isServiceFiltered(services)) {
                                filteredAzses.add(azs)
                                filteredAzsesMarkers.add(AzsMarkerItem(azs))
                            }
                        }

                    // Saving inside doOnSuccess means the Completable finishes only after both
                    // containers hold the new lists.
                    filteredAzsesContainer.saveBlocking(filteredAzses)
                    filteredAzsesMarkersContainer.saveBlocking(filteredAzsesMarkers)
                }
                .ignoreElement()
    }

    override fun onDetachRepo(lifecycle: LifecycleProvider<LifecycleEvent>) {
        super.onDetachRepo(lifecycle)

        contentRequestCallback = null
    }

    override fun startObservingData() {
        initDataObservable(observeValue())
    }

    override fun pull() {
        loadContent()
    }

    // Shows the locally stored content first, then replaces it with the server response
    fun loadContent() {
        // The database copy is shown only if it has entries, and its result is not reported as
        // loaded.
        loadMainContent(false)
                .filter { t -> t.azses.isNotEmpty() }
                .doOnSuccess { azsContainer -> saveContentToRepos(azsContainer) }
                .emptySubscribe()

        // The server's answer counts only when it holds stations: the requests answer an error with
        // empty content, which must neither blank the stored copy nor count as loaded.
        val observable = loadMainContent(true)
                .filter { t -> t.azses.isNotEmpty() }
                .toSingle()
                .doOnSuccess { azsContainer ->
                    contentRequestCallback?.onSuccessStage2()
                    // The callback fires before the content is saved, so a listener reading the
                    // containers at that moment still sees the previous content.
                    outdated = false

                    saveContentToRepos(azsContainer)
                }
                .map { CONTENT_LOADED }

        request(observable)
    }

    private fun saveContentToRepos(azsContainer: AzsContainer) {
        // Sorting happens before resolution, so every entry resolves against the final sorted fuel
        // and service lists.
        azsContainer.fuels = azsContainer.fuels.sorted()
        azsContainer.services = azsContainer.services.sorted()
        azsContainer.azses = azsContainer.azses.sorted()
        azsContainer.azses.forEach {
            it.resolveFuels(azsContainer.fuels)
            it.resolveServices(azsContainer.services)
        }

        // The filtered list and markers are reset to the full list, so any previous filter is
        // discarded on each load.
        contentContainer.saveBlocking(azsContainer)
        filteredAzsesContainer.saveBlocking(azsContainer.azses)
        filteredAzsesMarkersContainer.saveBlocking(azsContainer.azses.map { AzsMarkerItem(it) })
    }

    private fun loadMainContent(isLoadingFromServer: Boolean): Single<AzsContainer> {
        // Wrapping the flag in Single.just and flatMap defers the api or db call until
        // subscription.
        return Single.just(isLoadingFromServer)
                .flatMap { needLoading ->
                    Logger.i(javaClass.simpleName, "needloading: $needLoading")
                    if (needLoading) SharedInstances.api.requestAzsesWithDependencies()
                    else SharedInstances.db.loadAzsesWithDependencies()
                }
    }

    /**
     * Declared open so a subclass can supply its own current time to isNeedUpdateContent.
     */
    open val now: Calendar
        get() = Calendar.getInstance()

    fun isNeedUpdateContent(): Boolean {
        val lastTimeUpdateContent = SharedInstances.preferenceManager.getLastTimeUpdateContent()
        // A stored zero means no update time was ever recorded, so content is always refreshed.
        if (lastTimeUpdateContent == 0L) return true

        val calendarFromPreference = Calendar.getInstance()
        calendarFromPreference.timeInMillis = lastTimeUpdateContent

        // An update is due once the current time is past the midday derived from the last update
        // time.
        return now.after(nextMiddayForContentLoading(calendarFromPreference))
    }
}
