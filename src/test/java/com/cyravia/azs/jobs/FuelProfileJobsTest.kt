/*
 * Drives the app's online-fuel section of the cabinet profile end to end against the stub server.
 * cabinetProfile logs a phone in and opens the profile; each test then walks the screens through
 * AppHost steps and asserts on the visible texts. fuelApi and order talk to the stub's fuel
 * endpoints directly, outside the UI, to set up orders for the history screens. fuelApi works only
 * after the module has signed that phone in, which is why tests open the online-fuel entry before
 * calling order.
 */
package com.cyravia.azs.jobs

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.ui.routers.MainFragmentPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.lannevel.azsgo.AzsGoFunctionality
import stubs.server.Data
import stubs.server.FuelOrdering
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FuelProfileJobsTest : ServerTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** [phone] logged in, on the cabinet's profile details. */
    private fun cabinetProfile(phone: String): AppHost {
        // The started host is not kept: openTab returns the host that the following steps drive.
        AppHost().start()
        login(phone)
        val host = openTab(MainFragmentPage.CARD_PAGE_FRAGMENT)
        // The first log-in with fewer than two cards offers to add one.
        if (host.texts().contains("Добавление карты")) host.step("back")
        return host.step("tap:profile_image")
    }

    /** A call of [phone]'s fuel client as the module makes it: its token, then the result fetched by the request id. */
    private fun fuelApi(phone: String, path: String, body: String? = null): String {
        // Finds the token by its phone, so the module must already have signed this phone in;
        // otherwise first throws NoSuchElementException.
        val token = server.fuel.tokens.entries.first { it.value == phone }.key
        fun http(path: String, body: String?) = (URL("${server.url}/loyalty-front/$path").openConnection() as HttpURLConnection).run {
            setRequestProperty("token", token)
            // Setting doOutput turns the request into a POST with a JSON body; without a body it
            // stays a GET.
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            // HttpURLConnection's inputStream throws an IOException on an error status, so a
            // failing call fails the test here.
            inputStream.reader().readText()
        }
        // The first call only returns a requestId; the result is read by a second GET of
        // response/<requestId>.
        return http("response/" + Regex("\"requestId\":\"([^\"]*)").find(http(path, body))!!.groupValues[1], null)
    }

    /** [phone] orders 500 ₽ of АИ-95 at [station]'s [pump]; with [pay], pays it with bonuses confirmed by the SMS code. */
    private fun order(phone: String, station: Int, pump: Int, pay: Boolean): String {
        // Takes the first card number in the response; its last digits appear in the order details
        // as the bonus card.
        val card = Regex("\"cardNum\":\"(\\d+)").find(fuelApi(phone, "cards"))!!.groupValues[1]
        // The amount of 500 is what the history and details later show as 500.00 ₽.
        val id = Regex("\"orderId\":(\\d+)").find(fuelApi(phone, "order", """{"gazStationId":$station,"dispenserId":$pump,"fuelId":2,"amount":500}"""))!!.groupValues[1]
        if (pay) {
            // Payment is two calls: the bonus payment, then its confirmation with the SMS code the
            // stub holds for this phone.
            fuelApi(phone, "pay/bonus", """{"orderId":$id,"cardNum":"$card"}""")
            fuelApi(phone, "pay/bonus/confirm", """{"orderId":$id,"code":"${server.fuel.smsCode(phone)}"}""")
        }
        return id
    }

    @Test
    fun `the online-fuel profile - payment method and the card for bonuses`() {
        val phone = "79160001087"
        server.fuel.loyaltyCards[phone] = mutableListOf(FuelOrdering.LoyaltyCard("7005830000108701", 1500f),
            FuelOrdering.LoyaltyCard("7005830000108702", 320f, tierName = "Золото"))
        val host = cabinetProfile(phone).step("tap:online_fuel").settle(1000)
        assertTrue(host.texts().containsAll(listOf("Заправка онлайн", "Способ оплаты", "Серебряная карта *** 8701", "1500 бонусов", "Карта для начисления бонусов")))
        host.step("tap:payment_source").step("tap:Золотая карта *** 8702")
        host.step("tap:payment_bonus_destination")
        assertTrue(host.texts().containsAll(listOf("Карты лояльности", "Серебряная карта *** 8701")))
        host.step("tap:Золотая карта *** 8702")
        // Keeps only the card labels and bonus counts; both the payment method and the bonus card
        // now show the gold card with its 320 bonuses, hence the pair appears twice.
        assertEquals(listOf("Золотая карта *** 8702", "320 бонусов", "Золотая карта *** 8702", "320 бонусов"),
            host.texts().filter { it.contains("***") || it.matches(Regex("\\d+ бонусов")) })
    }

    @Test
    fun `order history, a completed order's details, its receipt shared`() {
        val phone = "79160001088"
        // Opening the online-fuel profile signs the module in.
        val host = cabinetProfile(phone).step("tap:online_fuel").step("back")
        // Done after the profile was opened once, since fuelApi needs the token that sign-in left
        // on the stub.
        val id = order(phone, 201, 1, pay = true).toInt()
        // The pump fuels the paid order and completes it as time passes.
        host.settle(4200).step("tap:online_fuel").step("tap:so_order_history")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Мои заказы", "Заказ №$id", "500.00 ₽")))
        assertFalse(host.texts().contains("Заказов пока нет"))
        host.step("tap:Заказ №$id")
        // The litres follow from the price: 500.00 ₽ at 56.60 ₽ per litre is about 8.83 l.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Заказ № $id", "АЗС №201 - Санкт-Петербург, Московский пр-т, 210", "Выполнен",
            "№ 1", "АИ-95", "56.60 ₽", "8.83 л", "+ 25", "на карту *** 1088", "500.00 ₽")))
        host.find("btn_get_receipt").performClick()
        // The receipt opens in a Custom Tab, so the started activity's data is the receipt's
        // address.
        val tab = shadowOf(app).nextStartedActivity
        val receipt = tab.dataString!!
        assertTrue((URL(receipt).openConnection() as HttpURLConnection).inputStream.reader().readText().contains("Кассовый чек №$id"))
        // The tab's share button hands the shown address to the app's receiver, which offers it to the apps that send text.
        val share = tab.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE)!!.getParcelable<PendingIntent>(CustomTabsIntent.KEY_PENDING_INTENT)!!
        // The data set here stands in for the address the tab is showing when its button is
        // pressed.
        share.send(app, 0, Intent().setData(Uri.parse(receipt)))
        // The receiver's work runs on the main looper, so it is drained before the chooser is
        // looked for.
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(app).nextStartedActivity
        // The chooser wraps the share intent in EXTRA_INTENT; its text must be exactly the receipt
        // address.
        assertEquals(receipt, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `FAQ by category, a question's answer opens on tap`() {
        val host = cabinetProfile("79160001089").step("tap:online_fuel").step("tap:so_faq")
        assertTrue(host.texts().containsAll(listOf("Часто задаваемые вопросы", "Заказ топлива", "Оплата", "Бонусы")))
        host.step("tap:Оплата")
        assertTrue(host.texts().containsAll(listOf("Какие карты принимаются?", "Когда списываются деньги?")))
        host.step("tap:Какие карты принимаются?")
        assertTrue(host.texts().contains("Банковские карты Visa, Mastercard и Мир, а также бонусы программы лояльности."))
        // A question the service has no answer for.
        host.step("back").step("tap:Бонусы").step("tap:Сколько бонусов начисляется?")
        assertTrue(host.texts().contains("Ответ не найден"))
    }

    @Test
    fun `station rules and the user agreement`() {
        val host = cabinetProfile("79160001090").step("tap:online_fuel").step("tap:so_fueling_rules")
        assertTrue(host.texts().containsAll(listOf("Правила заправки", "Топливо отпускается только по ПРЕДОПЛАТЕ")))
        host.step("back").step("tap:so_user_agreement")
        // The page is fetched from the URL the WebView last loaded, since the shadow WebView
        // renders nothing.
        val page = URL(shadowOf(host.find("webview") as WebView).lastLoadedUrl).readText()
        assertTrue(page.contains("<h1>Пользовательское соглашение</h1>"))
    }

    @Test
    fun `the host lists the module's stations`() {
        cabinetProfile("79160001092")
        // Empty lists are skipped until the module has loaded its stations; the test fails if none
        // arrive within ten seconds.
        val stations = AzsGoFunctionality.getStations().filter { it.isNotEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        // Names are compared sorted, so the order the module returns them in does not matter.
        val data = Data.read("azsgo").asJsonObject["stations"].asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(data.sorted(), stations.map { it.name }.sorted())
    }

    @Test
    fun `no orders yet, then an unpaid order waits for payment and has no receipt`() {
        val phone = "79160001091"
        val host = cabinetProfile(phone).step("tap:online_fuel").step("tap:so_order_history")
        assertTrue(host.texts().contains("Заказов пока нет"))
        val id = order(phone, 102, 2, pay = false)
        // Leaving the online-fuel section twice and opening it again makes the history load anew
        // and include the new order.
        host.step("back").step("back").step("tap:online_fuel").step("tap:so_order_history").step("tap:Заказ №$id")
        assertTrue(host.texts().contains("Ожидает оплаты"))
        assertFalse(host.find("btn_get_receipt").isShown)
    }
}
