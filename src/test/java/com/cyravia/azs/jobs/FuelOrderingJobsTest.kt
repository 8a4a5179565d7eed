/*
 * Tests the online fuel-ordering module inside the app, against the test server's fuel stub.
 * openAzsGoMap starts the app, logs in, opens the stations tab and taps the online switch;
 * openStation and order go on from there to a station, a pump and an amount. The module's map
 * fragment is found by walking nested fragment managers. The GoogleMap comes from getMapAsync with
 * the main looper idled. OrderManager keeps order state between tests, so login drops it first and
 * closeScreens closes every host started.
 */
package com.cyravia.azs.jobs

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.SupportMapFragment
import com.cyravia.azs.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.After
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.util.ReflectionHelpers
import stubs.server.FuelOrdering
import org.junit.Assert.assertTrue
import jonathanfinerty.once.Once
import org.junit.Test
import stubs.server.Data
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lannevel.azsgo.ordering.construct.OrderManager
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import ru.lannevel.azsgo.payment.PaymentActivity
import ru.lannevel.azsgo.map.AzsGoMapFragment

@RunWith(RobolectricTestRunner::class)
class FuelOrderingJobsTest : ServerTest() {
    /** The loyalty login's outcome: a server session in the app's session store and the phone in its settings; the module's state as a new process has it. */
    override fun login(phone: String) {
        // Drops the module's order state before the loyalty login, so each test starts without an
        // order left by an earlier one.
        OrderManager.dropOrderInfo()
        super.login(phone)
    }

    /**
     * Every host from started is kept here, so closeScreens can close it after the test.
     */
    private val hosts = mutableListOf<AppHost>()

    private fun started() = AppHost().start().also { hosts += it }

    /** Closes the screens a test left open: their view models would follow the module's shared order state into the next test. */
    @After
    fun closeScreens() = hosts.forEach { it.close() }

    private fun azsGoMapFragment(host: AppHost): AzsGoMapFragment {
        // Recursively collects fragments followed by their child fragments, down every level.
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { all(it.childFragmentManager.fragments) }
        // first fails the test if no AzsGoMapFragment is attached at any level.
        return all((host.activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<AzsGoMapFragment>().first()
    }

    private fun azsGoMap(host: AppHost): GoogleMap {
        val f = azsGoMapFragment(host)
        var map: GoogleMap? = null
        // The callback runs on the main looper, so map stays null until the idle below.
        f.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().first().getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        // !! fails the test if idling did not deliver the map.
        return map!!
    }

    /**
     * Flattens the view tree depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the map page's "Заправка онлайн" switch (the pager keeps the page off-screen under the host). */
    private fun switchOn(host: AppHost) {
        // Searches the whole decor view, since the map page is kept off-screen, and clicks the
        // first TextView with exactly this text.
        views(host.activity.window.decorView).first { it is TextView && it.text.toString() == "Заправка онлайн" }.performClick()
        host.settle(3000)
    }

    /** Opens the online-fuel map as a logged-in user and leaves the first-run slides with Back. */
    private fun openAzsGoMap(phone: String): AppHost {
        val host = started()
        login(phone)
        host.step("tap:АЗС")
        switchOn(host)
        return host
    }

    @Test
    fun `the module logs in with the loyalty session, shows its onboarding and stations map`() {
        // Clears the onboarding flag so the slides show on this run.
        Once.clearDone("once_onboarding")
        val host = openAzsGoMap("79160000075")
        // The module's login issued a server token for this phone.
        assertTrue(server.fuel.tokens.containsValue("79160000075"))
        assertTrue(host.texts().contains("Выберите АЗС на карте"))
        host.step("tap:tv_next").step("tap:tv_next").step("tap:tv_next")
        // Back is pressed until MainActivity is on top again, whatever screens the onboarding
        // left.
        while (host.activity !is MainActivity) host.step("back")
        // One marker is expected for each station in the azsgo data.
        assertEquals(Data.read("azsgo").asJsonObject["stations"].asJsonArray.size(), azsGoMap(host).markers.size)
    }

    @Test
    fun `the module's map zooms, finds me and shows the chosen fuel's prices`() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75; longitude = 37.6; time = System.currentTimeMillis()
        })
        val host = openAzsGoMap("79160000175")
        while (host.activity !is MainActivity) host.step("back")
        val map = azsGoMap(host)
        val view = azsGoMapFragment(host).requireView()
        val zoom = map.cameraPosition.zoom
        view.findViewById<View>(ru.lannevel.azsgo.R.id.fab_map_plus)!!.performClick()
        host.settle()
        // The plus button raises the zoom by exactly one level.
        assertEquals(zoom + 1, map.cameraPosition.zoom)
        view.findViewById<View>(ru.lannevel.azsgo.R.id.fab_map_gps)!!.performClick()
        host.settle()
        // The GPS button centres the camera on the simulated fix at 55.75, 37.6.
        assertEquals(LatLng(55.75, 37.6), map.cameraPosition.target)
        // The icons are captured before a fuel is chosen. After АИ-92, none of the new icons
        // equals an old one, so every pin was redrawn.
        val pins = map.markers.map { it.icon }
        view.findViewById<View>(ru.lannevel.azsgo.R.id.fab_main_button)!!.performClick()
        host.settle().step("tap:АИ-92")
        assertTrue(map.markers.map { it.icon }.none { it in pins })
    }

    /** Opens the online-fuel map as [phone] and taps the station at [lat]: its fuels and prices. */
    private fun openStation(phone: String, lat: Double): AppHost {
        val host = openAzsGoMap(phone)
        while (host.activity !is MainActivity) host.step("back")
        val map = azsGoMap(host)
        // Picks the station by exact latitude equality, so lat must match the station data
        // exactly.
        val station = map.markers.first { it.position.latitude == lat }
        map.click(station, station.position)
        return host.settle(2000)
    }

    @Test
    fun `order fuel at a station - fuel, then pump, then amount`() {
        val host = openStation("79160000077", 55.7301)
        // Prices are shown with a comma and two kopeck digits.
        assertTrue(host.texts().containsAll(listOf("АЗС №103", "АИ-95", "57,30 ₽", "ДТ", "65,40 ₽")))
        host.step("tap:АИ-95").step("tap:tv_next")
        assertTrue(host.texts().containsAll(listOf("Выберите колонку", "1", "2")))
        host.step("tap:1").step("tap:tv_next")
        // The amount step shows a sum template, a volume template, the chosen pump and Готово.
        assertTrue(host.texts().containsAll(listOf("500 ₽", "25 л", "№1", "Готово")))
    }

    @Test
    fun `a station's prices are shown to the kopeck, and back from the amount another fuel goes on with Next`() {
        val host = openStation("79160000177", 55.8056)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("АЗС №101", "ДТ", "65,20 ₽")))
        host.step("tap:АИ-95").step("tap:tv_next").step("tap:2").step("tap:tv_next").step("tap:500 ₽")
        host.step("back").step("back").step("tap:ДТ")
        // Going back twice returns to the fuel step. Choosing ДТ there shows Далее and not Готово,
        // so the flow restarts from the pump step.
        assertTrue(host.texts().toString(), host.texts().contains("Далее") && !host.texts().contains("Готово"))
    }

    /** Orders АИ-95 at [pump] of the station at [lat] for [sum]: a template ("500 ₽") tapped, or a sum typed into the focused field. */
    private fun order(phone: String, sum: String, lat: Double, pump: String): AppHost {
        val host = openStation(phone, lat)
        host.step("tap:АИ-95").step("tap:tv_next").step("tap:$pump").step("tap:tv_next")
        // A sum ending in ₽ is taken as a template and tapped. Anything else is typed into et_sum
        // after focusing it.
        if (sum.endsWith("₽")) host.step("tap:$sum") else host.find("et_sum").requestFocus().also { host.step("type:et_sum=$sum") }
        return host.step("tap:tv_next").settle(2000)
    }

    @Test
    fun `register the order and go to payment`() {
        val host = order("79160000078", "500 ₽", 55.7301, "2")
        val order = server.fuel.orders.last { it.phone == "79160000078" }
        // The server registered the order for 500.
        assertEquals(500f, order.rAmount)
        assertTrue(host.activity is PaymentActivity)
        // The 8.73 л agrees with 500 ₽ at the 57,30 ₽ АИ-95 price asserted for this station above,
        // rounded to two places.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Заказ №${order.id}", "АЗС №103", "АИ-95", "№2", "8.73 л", "500.00 ₽")))
    }

    /** The browser's part of the card form on the page shown: sends [pan] with the form's fields, then asks for the page the form sends it on to, as the web view's engine does. */
    private fun submitCardForm(host: AppHost, pan: String) {
        val web = views(host.activity.window.decorView).filterIsInstance<WebView>().first()
        val page = host.page()
        // Joins each name="…" value="…" pair of the page as "name=value&" with no URL encoding, so
        // the pan below is appended last.
        val fields = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(page).joinToString("") { "${it.groupValues[1]}=${it.groupValues[2]}&" }
        // The form's action is resolved against the web view's last loaded URL and posted to
        // directly.
        val http = URL(URL(shadowOf(web).lastLoadedUrl), Regex("action=\"([^\"]*)\"").find(page)!!.groupValues[1]).openConnection() as HttpURLConnection
        http.doOutput = true
        http.outputStream.use { it.write("${fields}pan=$pan".toByteArray()) }
        // The response names the next page in a url= attribute. It is resolved against the
        // connection's URL and handed to the web view's client, as the engine would request it.
        val back = Regex("url=([^\"]*)\"").find(http.inputStream.reader().readText())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldInterceptRequest(web, URL(http.url, back).toString())
        host.settle(2000)
    }

    @Test
    fun `pay with bonuses confirmed by SMS, the receipt's e-mail given, watch the order run, see it as the previous order`() {
        val host = order("79160000080", "500 ₽", 55.6217, "1")
        host.step("type:et_email=driver@mail.example").step("tap:btn_done")
        assertTrue(host.texts().contains("Подтверждение"))
        val code = server.fuel.smsCode("79160000080")!!
        // One code digit goes into each of the four fields, so the code must have at least four
        // characters.
        listOf("et_one", "et_two", "et_three", "et_four").forEachIndexed { i, f -> host.step("type:$f=${code[i]}") }
        assertEquals("driver@mail.example", server.fuel.emails["79160000080"])
        assertTrue(host.texts().contains("Снимите пистолет и начните заправку"))
        host.settle(2500)
        assertTrue(host.texts().contains("Идёт заправка. Повесьте пистолет на место, когда закончите"))
        host.settle(3000)
        assertTrue(host.texts().containsAll(listOf("АИ-95", "8.79 л", "500.00 ₽", "Готово")))
        // The expected balance is 1500 less the 500 paid plus 25 accrued, that is 1025.
        assertEquals(1500f - 500 + 25, server.fuel.loyaltyCards["79160000080"]!!.first().bonuses)
        host.step("tap:btn_done").step("tap:btn_prev_order")
        assertTrue(host.texts().containsAll(listOf("Предыдущий заказ", "АИ-95", "500.00 ₽")))
    }

    /** Swipes the row with [text] off the shown list, as the list's touch helper hands a finished swipe on. */
    private fun swipe(host: AppHost, text: String) {
        val list = views(host.activity.window.decorView).filterIsInstance<RecyclerView>().first()
        // ItemTouchHelper attaches to its RecyclerView as an item decoration, so it is found among
        // them.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val row = list.findContainingViewHolder(views(list).first { it is TextView && it.text.toString() == text })!!
        // Calls the helper's private callback with a finished left swipe, skipping the touch
        // gesture.
        ReflectionHelpers.getField<ItemTouchHelper.Callback>(helper, "mCallback").onSwiped(row, ItemTouchHelper.LEFT)
        host.settle(500)
    }

    @Test
    fun `swipe a card away, bind one through the bank's form, collect bonuses on another card, pay with the bound card`() {
        val phone = "79160000079"
        // One bound Visa card is seeded, to be swiped away.
        server.fuel.bindings[phone] = mutableListOf(mapOf("bindingId" to "b4242", "maskedPan" to "424242******4242", "expiryDate" to 202812))
        // Two loyalty cards are seeded with 1500 and 0 bonuses. The second is the one expected to
        // collect bonuses.
        server.fuel.loyaltyCards[phone] = mutableListOf(FuelOrdering.LoyaltyCard("7005009160000079", 1500f), FuelOrdering.LoyaltyCard("7005009160000082", 0f))
        val host = order(phone, "500 ₽", 55.7301, "1")
        host.step("tap:v_payment_btn")
        swipe(host, "Visa *** 4242")
        host.step("tap:Да")
        // Confirming the swipe deletes the binding on the server and removes the card from the
        // screen.
        assertTrue(server.fuel.bindings[phone]!!.isEmpty() && "Visa *** 4242" !in host.texts())
        host.step("tap:+ Добавить карту")
        // Makes the stub's bank accept the card form. It is reset in finally so a failure cannot
        // leave it on.
        server.fuel.bank.paid = true
        try {
            submitCardForm(host, "4111111111111111")
            assertEquals(1, server.fuel.bindings[phone]!!.size)
            host.step("tap:Visa *** 1111").step("tap:v_bonus_btn").step("tap:Серебряная карта *** 0082")
            assertTrue(host.texts().containsAll(listOf("*** 1111", "*** 0082")))
            host.step("type:et_email=driver@mail.example").step("tap:btn_done").settle(6000)
        } finally {
            server.fuel.bank.paid = false
        }
        val order = server.fuel.orders.last { it.phone == phone }
        // The order completed with the second loyalty card as the bonus card, which got the 25
        // bonuses.
        assertEquals("COMPLETED" to "7005009160000082", order.status to order.cardNum)
        assertEquals(25f, server.fuel.loyaltyCards[phone]!![1].bonuses)
        assertTrue(host.texts().containsAll(listOf("500.00 ₽", "Готово")))
    }

    @Test
    fun `register a Mir card in its web flow from the banner, then go on to add it`() {
        // Marks onboarding done so btn_proceed is the banner's button, not a slide's.
        Once.markDone("once_onboarding")
        val host = openAzsGoMap("79160000086").step("tap:btn_proceed")
        server.fuel.bank.paid = true
        try {
            submitCardForm(host, "2200000000000004")
        } finally {
            server.fuel.bank.paid = false
        }
        assertTrue(host.texts().contains("Поздравляем!"))
        host.step("tap:Добавить")
        assertTrue(host.texts().contains("Способ оплаты"))
    }

    @Test
    fun `a token the server refuses is renewed from the loyalty session, sign-out deletes it`() {
        // Logs in through the app's own form: the ten-digit phone, then the SMS code the server's
        // accounts hold for it.
        val host = started().step("type:input=9160000091").step("tap:apply").step("type:input=${server.accounts.smsCodes.getValue("9160000091")}")
        // Waits up to 6 × 500 ms while the screen shows five texts or fewer.
        repeat(6) { if (host.texts().size <= 5) host.settle(500) }
        // Dismisses the card-adding screen if the login leads to it.
        if (host.texts().contains("Добавление карты")) host.step("back")
        host.step("tap:АЗС")
        switchOn(host)
        while (host.activity !is MainActivity) host.step("back")
        val old = server.fuel.tokens.filterValues { it == "79160000091" }.keys
        // Removing this phone's module tokens on the server makes the next request with the old
        // token be refused.
        server.fuel.tokens.keys.removeAll(old)
        val map = azsGoMap(host)
        val station = map.markers.first { it.position.latitude == 55.8056 }
        map.click(station, station.position)
        host.settle(2000)
        assertTrue(host.texts().containsAll(listOf("АЗС №101", "АИ-92")))
        // A token not among the removed ones now exists for the phone, so the module renewed it.
        assertTrue(server.fuel.tokens.any { it.value == "79160000091" && it.key !in old })
        while (host.activity !is MainActivity) host.step("back")
        val live = server.fuel.tokens.count { it.value == "79160000091" }
        host.step("tap:Кабинет").step("tap:profile_image").step("tap:sign_out").step("tap:ОК")
        // Sign-out deletes exactly one of the phone's live tokens.
        assertEquals(live - 1, server.fuel.tokens.count { it.value == "79160000091" })
    }

    @Test
    fun `an amount under the limit is refused, a declined card form or Mir registration binds nothing, a wrong SMS code is refused`() {
        val host = order("79160000090", "50", 55.8056, "1")
        assertEquals("Сумма заказа не может быть менее 100,00 ₽", ShadowToast.getTextOfLatestToast())
        // The 50 ₽ order is refused by the app with a toast and never reaches the server.
        assertTrue(server.fuel.orders.none { it.phone == "79160000090" })
        host.step("type:et_sum=500").step("tap:tv_next").settle(1000)
        host.step("tap:v_payment_btn").step("tap:+ Добавить карту")
        // The bank's paid flag stays false here, so the form is declined and nothing is bound.
        submitCardForm(host, "4111111111111111")
        assertTrue(server.fuel.bindings["79160000090"].isNullOrEmpty() && host.texts().none { it.startsWith("Visa") })
        host.step("tap:Привяжите карту МИР и получайте кешбэк")
        submitCardForm(host, "2200000000000004")
        assertTrue(host.texts().any { it.startsWith("Возникла ошибка при попытке привязать карту") })
        host.step("tap:ОК").step("back").step("back")
        host.step("type:et_email=driver@mail.example").step("tap:btn_done")
        // Each digit is raised by one modulo 10, so every digit is wrong; for example, "1909"
        // gives "2010".
        val wrong = server.fuel.smsCode("79160000090")!!.map { '0' + (it - '0' + 1) % 10 }
        wrong.forEachIndexed { i, c -> host.step("type:${listOf("et_one", "et_two", "et_three", "et_four")[i]}=$c") }
        assertEquals("Ошибка подтверждения", ShadowToast.getTextOfLatestToast())
        // The server counted exactly one wrong confirmation attempt.
        assertEquals(1, server.fuel.orders.last { it.phone == "79160000090" }.wrongCodes)
    }
}
