/*
 * Runs end-to-end Robolectric scenarios of the stations side of the app against the server that
 * ServerTest provides: start-up and navigation, the stations map, the station card, the station
 * list and favourites. Each test starts the app through AppHost, drives it with step("tap:...")
 * and settle(), then reads fragments, bindings, preferences, the database, toasts or started
 * intents. Device state such as the location or an installed maps app is set through Robolectric
 * shadows before the step that needs it. Expected station ids and addresses are taken again from
 * the server's "stations" records, so the assertions follow that data.
 */
package com.cyravia.azs.jobs

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.preferences.RatingPreferences
import com.cyravia.azs.ui.activities.AzsesActivity
import com.cyravia.azs.ui.activities.FilterActivity
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.fragments.map.MapSearchFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MapMode
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lannevel.azsgo.AzsGo
import stubs.server.LoyaltyCards
import ru.lannevel.azsgo.map.AzsGoMapFragment

/** Start, navigation, the stations map, card, list and favourites. */
@RunWith(RobolectricTestRunner::class)
class StationsJobsTest : ServerTest() {
    /**
     * A getter, so every use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read at each use, so it reflects what the app has written during the test.
     */
    private val prefs get() = SharedInstances.preferenceManager
    /**
     * The server's station records as JSON objects; tests build expected marker ids from "ID" and
     * expected addresses from "PLACE".
     */
    private val stations = stubs.server.Data.list("stations").map { it.asJsonObject }

    /**
     * The first MainFragment in the current activity's fragment tree; first() throws
     * NoSuchElementException if there is none.
     */
    private fun AppHost.main() = fragment<MainFragment>()

    /**
     * The main pager's current page index; tests compare it with MainFragmentPage ordinals, so
     * they rely on the pages being in enum order.
     */
    private fun AppHost.tab() = main().binding.viewPager.currentItem

    /**
     * Flattens the tree with each level's fragments ahead of their children: for [A, B] where A
     * holds C, the result is [A, B, C], so first() prefers the shallowest match.
     */
    private fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }

    /**
     * Reified so filterIsInstance can check T at runtime; the cast fails with ClassCastException
     * if the current activity is not a FragmentActivity.
     */
    private inline fun <reified T : Fragment> AppHost.fragment(): T =
        all((activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<T>().first()

    private fun AppHost.mapView() = fragment<MapSearchFragment>().binding
    private fun AppHost.card() = fragment<InfoAzsFragment>().binding

    /** The station markers (the user's pin has no station id). */
    private fun AppHost.stationMarkers() = map().markers.filter { it.snippet != null }

    /** Taps the station's marker through the map stand-in. */
    private fun AppHost.tapStation(id: Int): AppHost {
        // A station's id is kept in its marker's snippet; first throws if the stations have not
        // been drawn yet.
        val marker = stationMarkers().first { it.snippet == "$id" }
        map().click(marker, marker.position)
        // Settles so the card opened by the click is in place before the caller reads it.
        return settle()
    }

    /** The device knows where it is (fine location granted, the GPS provider gives [lat], [lng]). */
    private fun locate(lat: Double, lng: Double) {
        // Both permissions are granted, so either a fine or a coarse check passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current time; left unset, its time would be 0.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** A maps app that takes the route to [to]. */
    private fun installMaps(to: String) = installAppFor(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$to")))

    /**
     * Runs pending main-thread work so a posted startActivity happens, then takes the chooser the
     * app started and returns the intent inside it; the !! fails if the chooser carries none.
     */
    private fun chosen(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun `the app starts on the initial tab, without the rate prompt`() {
        val host = AppHost().start()
        // The five tab labels plus the login heading of the default cabinet page.
        assertTrue(host.texts().containsAll(listOf("Кабинет", "АЗС", "Акции", "Сервисы", "Ещё", "Вход в личный кабинет")))
        assertEquals(MainFragmentPage.CARD_PAGE_FRAGMENT.ordinal, host.tab())
        // A fresh install has no saved ratings, so the rate dialog's title must be absent.
        assertFalse(host.texts().contains(app.getString(R.string.rate_title)))
    }

    @Test
    fun `deep links open the services tab, also on a new intent`() {
        // The class is set explicitly so the intent reaches MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gpn://services-screen")).setClass(app, MainActivity::class.java)
        val host = AppHost().start(link)
        assertEquals(MainFragmentPage.SERVICES_PAGE_FRAGMENT.ordinal, host.tab())

        // The user leaves the services tab first, so the assertion below proves that the new
        // intent's DEEP_LINK_EXTRA moves the pager back.
        host.step("tap:АЗС").newIntent(Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.DEEP_LINK_EXTRA, "https://shop.example/services/all"))
        assertEquals(MainFragmentPage.SERVICES_PAGE_FRAGMENT.ordinal, host.tab())
    }

    @Test
    fun `a promo link opens the promotion's page`() {
        // The promo link skips the main screen and lands on the web view activity that shows
        // promotion 2's title.
        val host = AppHost().start(Intent(Intent.ACTION_VIEW, Uri.parse("gpn://promo/2")).setClass(app, MainActivity::class.java))
        assertTrue(host.activity is NativeLikeWebViewActivity)
        assertTrue(host.texts().toString(), host.texts().contains("Двойные баллы на АИ-95"))
    }

    @Test
    fun `the start screen chosen in settings is used at the next start`() {
        // Settings, the start-screen option, the stations entry, then confirm; the choice is saved
        // before the second start reads it.
        val host = AppHost().start().step("tap:Ещё").step("tap:start_screen").step("tap:АЗС").step("tap:ok")
        assertEquals(MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT, prefs.getInitialScreen())
        // A new AppHost start has to pick up the saved start screen.
        assertEquals(MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT.ordinal, AppHost().start().tab())
    }

    @Test
    fun `after three top ratings the app asks to be rated`() {
        // Three saved top ratings, each awaited so they are stored before the app starts and
        // checks whether to prompt.
        RatingPreferences(app).run { repeat(3) { saveSentRating(5).blockingAwait() } }
        val host = AppHost().start()
        assertTrue(host.texts().contains(app.getString(R.string.rate_title)))
        host.find("estimate").performClick()
        // The prompt's "estimate" button opens the store page for the app's own package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
        assertFalse(prefs.getNeedToShowRateApp())
    }

    @Test
    fun `the stations load when the network comes back`() {
        // The server refuses calls during start; finally restores it even if start throws, so the
        // reload later in the test can succeed.
        server.offline = true
        val host = try { AppHost().start().step("tap:АЗС") } finally { server.offline = false }
        assertTrue(host.stationMarkers().isEmpty())
        // A connectivity broadcast is what makes the map load again; settle lets that load finish
        // before the markers are compared.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        host.settle()
        assertEquals(stations.map { it["ID"].asString }.toSet(), host.stationMarkers().map { it.snippet }.toSet())
    }

    @Test
    fun `the server's stations show on the map and are kept in the database`() {
        val host = AppHost().start().step("tap:АЗС")
        assertEquals(stations.map { it["ID"].asString }.toSet(), host.stationMarkers().map { it.snippet }.toSet())
        // The address is read back from the database, so station 2 must have been stored and not
        // only drawn; the !! fails if its row is absent.
        assertEquals("Москва, Варшавское ш., 120", SharedInstances.db.azsByIdBlocking(2)!!.address)
    }

    @Test
    fun `the map shows my location and centres on it`() {
        locate(55.75, 37.60)
        val host = AppHost().start().step("tap:АЗС")
        val here = LatLng(55.75, 37.60)
        // The user's pin is the only marker without a snippet, placed at the simulated fix.
        assertTrue(host.map().markers.any { it.snippet == null && it.position == here })
        assertEquals(here, host.map().cameraPosition.target)

        // The camera is moved away first, so the GPS button has to bring it back to the user.
        host.map().moveCamera(CameraUpdateFactory.newLatLng(LatLng(59.9, 30.3)))
        host.mapView().fabMapGps.performClick()
        assertEquals(here, host.map().cameraPosition.target)
    }

    @Test
    fun `the map centres on the region chosen in settings`() {
        val host = AppHost().start().step("tap:Ещё").step("tap:Регион").step("tap:Санкт-Петербург/ЛО")
        // Backs out of however many settings screens are open until MainActivity is current again.
        while (host.activity !is MainActivity) host.step("back")
        host.step("tap:АЗС")
        val here = host.map().cameraPosition.target
        // Checks a box of coordinates around the chosen region rather than one exact point.
        assertTrue("$here", here.latitude in 59.8..60.1 && here.longitude in 30.3..30.7)
    }

    @Test
    fun `a chosen fuel draws its price on the markers of the stations that sell it`() {
        val host = AppHost().start().step("tap:АЗС")
        // The fuel selector may already be open; the FAB is tapped only when the fuel label is not
        // on screen.
        if ("АИ-98a" !in host.texts()) host.step("tap:fab_fuel_selector_button")
        host.step("tap:АИ-98a")
        val markers = host.stationMarkers()
        // Only stations 1 and 4 sell the chosen fuel, so every other marker is gone.
        assertEquals(setOf("1", "4"), markers.map { it.snippet }.toSet())
        val shown = host.map().projection.visibleRegion.latLngBounds
        // Only markers inside the camera's visible bounds are checked, and their titles must form
        // exactly the set {"3"}.
        assertEquals(setOf("3"), markers.filter { shown.contains(it.position) }.map { it.title }.toSet())
    }

    @Test
    fun `the filter keeps the stations with the chosen services`() {
        val host = AppHost().start().step("tap:АЗС")
        // The right-hand button opens the filter screen.
        host.mapView().mapSearchRightButton.performClick()
        host.settle()
        assertTrue(host.activity is FilterActivity)
        // Chooses the service and leaves with Back, which is when the filter is applied and saved.
        host.step("tap:Шиномонтаж").step("back")
        assertEquals(setOf("2", "4"), host.stationMarkers().map { it.snippet }.toSet())
        // The saved filter holds the chosen service's id, not its label.
        assertEquals(setOf("4"), prefs.getServiceFilter())
    }

    @Test
    fun `a text search finds a station and opens it`() {
        val host = AppHost().start().step("tap:АЗС")
        val search = host.mapView().mapSearchText
        search.setText("Варшав")
        // The longer settle lets the suggestion list fill before it is read.
        host.settle(2000)
        // the first suggestion in the drop-down is tapped
        search.onItemClickListener.onItemClick(ListView(host.activity).apply { adapter = search.adapter }, null, 0, 0)
        host.settle()
        assertTrue(host.texts().toString(), host.texts().contains("Москва, Варшавское ш., 120"))
    }

    @Test
    fun `a tapped marker opens the station's card with prices and services`() {
        // tapStation already settles; the extra settle lets the card's prices and services arrive.
        val host = AppHost().start().step("tap:АЗС").tapStation(1).settle()
        val card = host.card()
        assertEquals("Москва, Ленинградский пр-т, 80", card.infoAzsAddressCollapsed.text.toString())
        assertTrue(card.infoAzsFuelPricesCollapsed.text.contains("52.30"))
        // Station 1 has three services, so the services list has three rows.
        assertEquals(3, card.infoAzsServices.adapter!!.itemCount)
        assertFalse(host.fragment<InfoAzsFragment>().viewModel!!.pricesOutdated.get())
    }

    @Test
    fun `directions hand the route to a maps app, or say there is none`() {
        // No app handles the directions intent yet, so the button can only show the no-navigator
        // toast.
        val host = AppHost().start().step("tap:АЗС").tapStation(2)
        host.main().binding.pickAzsLayout.fabDirections.performClick()
        host.settle()
        assertEquals(app.getString(R.string.error_navigators), ShadowToast.getTextOfLatestToast())

        // Now an app handles directions to station 2's coordinates.
        installMaps("55.6217,37.619")
        // Back closes the card, and the station is tapped again so the button can be used once
        // more.
        host.step("back").tapStation(2)
        host.main().binding.pickAzsLayout.fabDirections.performClick()
        // The route reaches the maps app inside a chooser, with station 2's coordinates as
        // destination.
        assertTrue(chosen().dataString!!.contains("destination=55.6217,37.619"))
    }

    @Test
    fun `a station is added to favourites and removed again`() {
        val host = AppHost().start().step("tap:АЗС").tapStation(3)
        // The favourite button toggles: the first click adds station 3 and the second removes it.
        host.card().infoAzsFavorite.performClick()
        assertTrue(prefs.containsFavorite(3))
        host.card().infoAzsFavorite.performClick()
        assertFalse(prefs.containsFavorite(3))
    }

    @Test
    fun `the card writes an e-mail about the station`() {
        val host = AppHost().start().step("tap:АЗС").tapStation(4)
        host.card().infoAzsMessage.performClick()
        // The message button starts a chooser around a mailto intent.
        val mail = chosen()
        assertEquals("mailto:support@loyalty.example", mail.dataString)
        // The subject is "АЗС " followed by the station's name and its address.
        assertEquals("АЗС АЗС №4, Санкт-Петербург, Московский пр-т, 200", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun `the station list is sorted by distance and a station is picked back onto the map`() {
        // Distances in the list are measured from this simulated fix.
        locate(59.95, 30.5)
        val host = AppHost().start().step("tap:АЗС").step("tap:fab_azs_list").step("tap:Все A\u0417\u0421")  // the tab's title as the app writes it, with a Latin A
        assertTrue(host.activity is AzsesActivity)
        // The addresses in record order, so order[i - 1] is the i-th record's address.
        val order = stations.map { it["PLACE"].asString }
        // Nearest first must be the 5th, 4th, 3rd, 1st and 2nd records; the text filter keeps only
        // addresses, so other labels are ignored.
        assertEquals(listOf(5, 4, 3, 1, 2).map { order[it - 1] }, host.texts().filter { it in order })
        // Picking the third record's address leaves the list and shows that station's card on the
        // map.
        host.step("tap:" + order[2])
        assertTrue(host.activity is MainActivity)
        assertEquals(order[2], host.card().infoAzsAddressCollapsed.text.toString())
    }

    @Test
    fun `favourites are listed, routed to and deleted together`() {
        locate(55.75, 37.60)
        // Favourites are stored before the start, so the favourites list loads them.
        prefs.setFavorites(setOf("1", "4"))
        val host = AppHost().start().step("tap:АЗС").step("tap:fab_azs_list").step("tap:" + app.getString(R.string.favorites))
        // The addresses of stations 1 and 4, in that order.
        val places = listOf(1, 4).map { id -> stations.first { it["ID"].asInt == id }["PLACE"].asString }
        assertTrue(host.texts().containsAll(places))
        // A maps app that takes the route to station 4's coordinates.
        installMaps("59.8516,30.321")
        // The right-hand button of station 4's row asks for the route.
        host.find(places[1]).findViewById<View>(R.id.item_favorite_right_but)!!.performClick()
        assertTrue(chosen().dataString!!.contains("destination=59.8516,30.321"))

        // A long press starts the selection with station 1; tapping station 4 adds it, and the
        // trash button deletes both.
        host.find(places[0]).performLongClick()
        host.step("tap:" + places[1]).step("tap:favorites_toolbar_check_trash")
        assertTrue(prefs.getFavorites().isEmpty())
        // With no favourites left, the empty view is shown.
        assertEquals(View.VISIBLE, host.fragment<FavoritesFragment>().emptyView.visibility)
    }

    @Test
    fun `an intent with a station id opens the station on the map`() {
        // The id is passed as a Long and the map mode as its ordinal.
        val host = AppHost().start().newIntent(Intent(app, MainActivity::class.java)
            .putExtra(MapSearchFragment.EXTRA_KEY_AZS_ID, 5L)
            .putExtra(MapSearchFragment.EXTRA_KEY_MAP_MODE, MapMode.PICKED_AZS_MODE.ordinal))
        assertEquals(MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT.ordinal, host.tab())
        assertEquals("Всеволожск, Дорога жизни, 5", host.card().infoAzsAddressCollapsed.text.toString())
    }

    @Test
    fun `a fuelling's address opens its station on the map`() {
        server.accounts.cards.run {
            // A card for the phone that logs in below, with one fuelling on it.
            cards += LoyaltyCards.Card("7005830000001318", "79990001318", "79990001318", "", 0.0, true, false, false)
            transactions += LoyaltyCards.Tx(131801, "7005830000001318", "АИ-95", "2", 30.0, 57.1, System.currentTimeMillis() / 1000, "77001", "T131801", 0)
        }
        // A first start before the login.
        AppHost().start()
        login("79990001318")
        val host = AppHost().start()
        // The card-adding screen may come up after the login; Back dismisses it.
        if (host.texts().contains("Добавление карты")) host.step("back")
        // Opens the card, then the fuelling's address.
        host.step("tap:7005 8300 0000 1318").step("tap:address_view")
        assertEquals(MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT.ordinal, host.tab())
        assertEquals("Москва, Ленинградский пр-т, 80", host.card().infoAzsAddressCollapsed.text.toString())
    }

    @Test
    fun `the online-fuel map asks for the loyalty login first`() {
        val host = AppHost().start().step("tap:АЗС")
        // Without a login, the online-fuel switch only shows the login alert.
        host.mapView().azsGoMapSwitch.performClick()
        host.settle()
        assertTrue(host.texts().contains(app.getString(R.string.need_auth_alert_text)))
        host.step("tap:\u041e\u041a")
        // Confirming the alert leads to the cabinet tab.
        assertEquals(MainFragmentPage.CARD_PAGE_FRAGMENT.ordinal, host.tab())
    }

    @Test
    fun `with a login the online-fuel switch shows the fuel-ordering map`() {
        val host = AppHost().start().step("tap:АЗС")
        // Clears any stored module token, so access has to come from the login below.
        AzsGo.clearToken()
        login("79990001319")
        host.mapView().azsGoMapSwitch.performClick()
        host.settle(3000)
        // The server's fuel service issued a token for this phone.
        assertTrue(server.fuel.tokens.containsValue("79990001319"))
        // the module's first-run slides are left with Back
        while (host.activity !is MainActivity) host.step("back")
        // Once the first-run slides are gone, the module's map is visible and its fragment is
        // attached.
        assertEquals(View.VISIBLE, host.mapView().azsGoMap.visibility)
        assertTrue(host.fragment<AzsGoMapFragment>().isAdded)
    }
}
