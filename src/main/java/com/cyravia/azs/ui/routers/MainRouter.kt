/*
 * Holds the selected main page, the map mode and the map's Azs, each in a SingleValueRepo. Each
 * value is exposed as a non-null stream bound to the router's lifecycle with bindUntilDestroy.
 * Selecting a page also logs an analytics event when the page changes.
 */
package com.cyravia.azs.ui.routers

import android.annotation.SuppressLint
import com.gojuno.koptional.None
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.repos.containers.SingleValueRepo
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.utils.bindUntilDestroy
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable

class MainRouter(lifecycle: LifecycleProvider<LifecycleEvent>) : RouterBase(lifecycle) {

    // pages
    private val mainPage = SingleValueRepo<MainFragmentPage>()

    fun observeMainPage(): Observable<MainFragmentPage> = mainPage.observeNotNull()
        .bindUntilDestroy(lifecycle)

    // map
    private val mapMode = SingleValueRepo<MapMode>()

    fun observeMapMode(): Observable<MapMode> = mapMode.observeNotNull()
        .bindUntilDestroy(lifecycle)

    /**
     * Public, unlike the other stores, so callers can also save into it directly; observeAzs is
     * its non-null stream.
     */
    val mapModeAzs = SingleValueRepo<Azs>()

    fun observeAzs(): Observable<Azs> = mapModeAzs.observeNotNull()
        .bindUntilDestroy(lifecycle)

    private var prevPage = ""

    @SuppressLint("CheckResult")
    fun selectMainPage(page: MainFragmentPage) {
        // Pages are compared by title, so selecting ACTIONS twice in a row saves it twice but logs
        // open_actions only once.
        if (prevPage != page.title) {
            SharedInstances.pixel.logEvent("open_${page.stat}")
        }

        prevPage = page.title
        mainPage.saveBlocking(page)
    }

    fun selectMapMode(mode: MapMode) {
        mapMode.saveBlocking(mode)
    }

    /**
     * The Azs, or None when null, is saved before the mode, so the Azs store already holds the
     * matching value when the new mode is saved.
     */
    fun selectMapModeWithAzs(mode: MapMode, azs: Azs?) {

        if (azs == null) {
            mapModeAzs.saveBlocking(None)
        } else {
            mapModeAzs.saveBlocking(azs)
        }

        mapMode.saveBlocking(mode)
    }

}
