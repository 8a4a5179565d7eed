/*
 * Runs Robolectric scenarios of the app's web content against the test server: the promotions and
 * partner-services tabs, the pages they open in NativeLikeWebViewActivity, deep links and pushes
 * that lead to those pages, the mechanic call-back, and the page's links and JavaScript bridge. A
 * typical test opens a tab, may log in through the overridden login, taps into a page and then
 * checks the WebView's last loaded URL, the page text or the intent that was started. backToMain
 * plays out how a device brings the single-task MainActivity back with a new intent, which every
 * link that returns through the main screen needs.
 */
package com.cyravia.azs.jobs

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.ui.routers.MainFragmentPage.ACTIONS_PAGE_FRAGMENT
import com.cyravia.azs.ui.routers.MainFragmentPage.SERVICES_PAGE_FRAGMENT
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.partners.DisclaimerAcitivty
import com.cyravia.azs.qr.QrScannerActivity
import com.cyravia.azs.services.MyMessagingService
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.activities.net.AppJsInterface
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity
import com.budiyev.android.codescanner.CodeScanner
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** On a tall screen, so that lists show all their rows, laid out as on a device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebJobsTest : ServerTest() {
    /**
     * Stored once; JUnit builds a new test instance for every test method.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A logged-in loyalty user with the user's card, as the login leaves them. */
    override fun login(phone: String) {
        // Also saves a card number built from the phone: 79001000045 gives 7005 + 01000045 + 1234,
        // the number that the page key check below expects.
        super.login(phone)
        SharedInstances.preferenceManager.saveCardNumber("7005${phone.takeLast(8)}1234")
    }

    /**
     * The current activity's WebView; findViewById gives null when that activity has none.
     */
    private fun web(host: AppHost) = host.activity.window.decorView.findViewById<WebView>(R.id.webview)

    /**
     * Scrolls the slider to position n first so its view holder is bound; the !! fails if that row
     * still has none.
     */
    private fun slide(host: AppHost, n: Int) =
        (host.find("recycler") as RecyclerView).also { it.layoutManager!!.scrollToPosition(n) }.findViewHolderForAdapterPosition(n)!!.itemView

    /** MainActivity is single-task: as on a device, the activities above it close and it gets the intent started for [link]. */
    private fun backToMain(host: AppHost, link: String) {
        // The intent the app started for MainActivity, which must carry the link as its deep-link
        // extra.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(link, main.getStringExtra(MainActivity.DEEP_LINK_EXTRA))
        // Finishing the activity on top and delivering the intent as new to MainActivity plays out
        // what single-task launching does on a device.
        host.activity.finish()
        host.settle(300).newIntent(main).settle(1000)
    }

    @Test
    fun `the promotions of my region and their slider`() {
        val host = openTab(ACTIONS_PAGE_FRAGMENT)
        // Only my region's promotions are listed; the two checked as absent are not shown.
        assertTrue(host.texts().containsAll(listOf("Москва/МО", "КОФЕ В ПОДАРОК", "ДВОЙНЫЕ БАЛЛЫ НА АИ-95")))
        assertFalse(host.texts().any { it == "СКИДКА НА МОЙКУ" || it == "ЛЕТНЯЯ АКЦИЯ" })
        // The slider holds two slides.
        assertEquals(2, (host.find("recycler") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun `a promotion's page and a slide's page with the card hash`() {
        // The login happens after the tab has loaded and before the promotion is opened.
        val host = openTab(ACTIONS_PAGE_FRAGMENT).also { login("79001000045") }.step("tap:КОФЕ В ПОДАРОК")
        assertTrue("${host.activity} ${host.texts()}", host.activity is NativeLikeWebViewActivity)
        assertTrue(host.page().contains("Заправьте от 30 литров"))

        host.step("back")
        slide(host, 1).performClick()
        host.settle()
        // Slide 1 opens promotion 2 with a key parameter added to its URL.
        assertTrue(shadowOf(web(host)).lastLoadedUrl.contains("/promo/2/?key="))
        // The key the page shows joins the phone and the card number saved at login.
        assertTrue(host.page().contains("Ключ участника: 79001000045/card 7005010000451234"))
    }

    @Test
    fun `a slide that needs the card hash asks a logged-out user to log in first`() {
        val host = openTab(ACTIONS_PAGE_FRAGMENT)
        slide(host, 1).performClick()
        host.settle(300)
        // Without a login there is no card hash, so an alert appears and the app stays on
        // MainActivity.
        assertTrue(host.texts().contains(app.getString(R.string.need_hash_alert_text)))
        assertTrue("${host.activity} ${host.texts()}", host.activity is MainActivity)
    }

    @Test
    fun `a promotion opened by its deep link and by a push`() {
        // The link comes as the intent's data to MainActivity, which opens the page.
        val host = AppHost().start(Intent(app, MainActivity::class.java).setData(Uri.parse("gpn://promo/2"))).settle(2000)
        assertTrue("${host.activity} ${host.texts()}", host.activity is NativeLikeWebViewActivity)
        assertTrue(host.texts().contains("Двойные баллы на АИ-95"))
        assertTrue(host.page().contains("вдвое больше баллов"))

        // The push is handed straight to the messaging service, with a deep link in its data.
        host.service(MyMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("title" to "Акция", "body" to "Только сегодня", "deeplink" to "gpn://promo/1")).build())
        // Exactly one notification is expected; sending its content intent is the user's tap on
        // it.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the notification leads back to MainActivity with the push's link.
        backToMain(host, "gpn://promo/1")
        assertTrue("${host.activity} ${host.texts()}", host.activity is NativeLikeWebViewActivity)
        assertTrue(shadowOf(web(host)).lastLoadedUrl.endsWith("/promo/1/"))
        assertTrue(host.texts().contains("Кофе в подарок"))
    }

    @Test
    fun `the partner services of my region and their slider`() {
        val host = openTab(SERVICES_PAGE_FRAGMENT)
        // My region's partner services are listed and another region's are not.
        assertTrue(host.texts().containsAll(listOf("Штрафы ГИБДД", "Консультация механика", "Страхование ОСАГО")))
        assertFalse(host.texts().contains("Автомойка"))
    }

    @Test
    fun `a partner service's page with the partner hash`() {
        val host = openTab(SERVICES_PAGE_FRAGMENT).also { login("79001000048") }.step("tap:Страхование ОСАГО")
        // Partner 4's page gets a key parameter added to its URL.
        assertTrue(shadowOf(web(host)).lastLoadedUrl.contains("/partners/4/?key="))
        assertTrue(host.page().contains("Ключ участника: 79001000048/partner 9"))
    }

    @Test
    fun `the services disclaimer`() {
        val host = openTab(SERVICES_PAGE_FRAGMENT).step("tap:info")
        // The info button opens the disclaimer screen.
        assertTrue("${host.activity} ${host.texts()}", host.activity is DisclaimerAcitivty)
        assertTrue(host.texts().contains(app.getString(R.string.patner_services_disclamer)))
    }

    @Test
    fun `a logged-in user asks the mechanic to call back`() {
        // The call-back request goes out with the profile phone once the dialog is confirmed.
        val host = openTab(SERVICES_PAGE_FRAGMENT).also { login("79001000050") }.step("tap:Консультация механика").step("tap:request_call")
        host.find("ok").performClick()
        host.settle(500)
        // The server's latest mechanic case holds the logged-in phone.
        assertEquals("79001000050", server.mechanic.cases.last().phone)
        assertEquals("Запрос отправлен, ждите звонка", ShadowToast.getTextOfLatestToast())
        assertTrue("${host.activity} ${host.texts()}", host.activity is MainActivity)
    }

    @Test
    fun `the call-back without a profile phone dials the mechanic, a refused one says so`() {
        // A dialer is installed so the dial intent can be resolved.
        installAppFor(Intent(Intent.ACTION_DIAL, Uri.parse("tel:88000000000")))
        // A login with an empty phone leaves no phone to call back, so confirming dials the
        // mechanic.
        val host = openTab(SERVICES_PAGE_FRAGMENT).also { login("") }.step("tap:Консультация механика").step("tap:request_call")
        host.find("ok").performClick()
        assertEquals("tel:88000000000", shadowOf(app).nextStartedActivity.dataString)
        // A phone that the server refuses, so the request fails and a toast says so.
        login("123")
        host.find("ok").performClick()
        host.settle(500)
        assertEquals("Не удалось отправить запрос", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a logged-out user calls the mechanic`() {
        // Without a login the dialog only offers a call.
        installAppFor(Intent(Intent.ACTION_DIAL, Uri.parse("tel:88000000000")))
        val host = openTab(SERVICES_PAGE_FRAGMENT).step("tap:Консультация механика").step("tap:request_call")
        host.find("ok").performClick()
        assertEquals("tel:88000000000", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun `a web page's links and the native bridge`() {
        // A maps app that takes the route to the partner office's coordinates.
        installAppFor(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=55.7558,37.6173")))
        val host = openTab(SERVICES_PAGE_FRAGMENT).also { login("79001000052") }.step("tap:Страхование ОСАГО")
        host.page()
        // A phone link starts the dialer directly.
        host.link("Позвонить")
        assertEquals("tel:88001234567", shadowOf(app).nextStartedActivity.dataString)
        host.link("Написать")
        // Mail and map links are started inside a chooser, so the checks read the wrapped intent.
        assertEquals("mailto:osago@partner.example",
            shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        host.link("Офис на карте")
        assertTrue(shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString!!.endsWith("destination=55.7558,37.6173"))
        // The card link hands the page its hash as a call to setCardHash with 32 word characters.
        host.link("Карта участника").settle(500)
        assertTrue(shadowOf(web(host)).lastLoadedUrl.matches(Regex("javascript:setCardHash\\('\\w{32}'\\)")))

        // The page's native bridge is registered under "Android".
        val bridge = shadowOf(web(host)).getJavascriptInterface("Android") as AppJsInterface
        // On the app's own page the bridge gives the region id and the user's last location as
        // JSON.
        assertEquals("{\"id\": 136}", bridge.getRegionId())
        assertTrue(bridge.getLastUserLocation().startsWith("{\"lat\": "))
        // A link to another site: its page gets neither the region nor the location.
        shadowOf(web(host)).webViewClient.onPageStarted(web(host), "https://elsewhere.example/", null)
        assertEquals("{}", bridge.getRegionId())
        assertEquals("{\"lat\": 0.0, \"lng\": 0.0}", bridge.getLastUserLocation())

        // A link to a promotion goes back through MainActivity and reopens the page there.
        host.link("Кофе в подарок")
        backToMain(host, "gpn://promo/1")
        assertTrue("${host.activity} ${host.texts()}", host.activity is NativeLikeWebViewActivity)
        assertTrue(shadowOf(web(host)).lastLoadedUrl.endsWith("/promo/1/"))
        assertTrue(host.texts().contains("Кофе в подарок"))
    }

    @Test
    fun `a card link on a logged-out page asks to log in and leads to the card tab`() {
        val host = AppHost().start(Intent(app, MainActivity::class.java).setData(Uri.parse("gpn://promo/1"))).settle(2000)
        host.page()
        // On a page opened while logged out, the card link brings up the login alert.
        host.link("Карта участника").settle(300)
        assertTrue(host.texts().contains(app.getString(R.string.need_hash_alert_text)))
        // The authorise button leads to the main screen's login page.
        host.step("tap:АВТОРИЗОВАТЬСЯ")
        assertTrue("${host.activity} ${host.texts()}", host.activity is MainActivity && "Вход в личный кабинет" in host.texts())
    }

    @Test
    fun `a QR code scanned for a web promotion reaches the page`() {
        val host = AppHost().start(Intent(app, MainActivity::class.java).setData(Uri.parse("gpn://promo/1"))).settle(2000)
        host.page()
        // The QR link opens the scanner.
        host.link("Сканировать QR-код").settle(300)
        assertTrue("${host.activity} ${host.texts()}", host.activity is QrScannerActivity)
        // The scanner is a private field, read by reflection so its decode callback can be fed a
        // result.
        val scanner = QrScannerActivity::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(host.activity) as CodeScanner
        scanner.decodeCallback.onDecoded(Result("COFFEE-42", null, null, BarcodeFormat.QR_CODE))
        host.settle(300)
        assertTrue("${host.activity} ${host.texts()}", host.activity is NativeLikeWebViewActivity)
        // The scanned text reaches the page as a setQrCode JavaScript call.
        assertEquals("javascript:setQrCode(\"COFFEE-42\")", shadowOf(web(host)).lastLoadedUrl)
    }
}
