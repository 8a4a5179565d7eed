package com.cyravia.azs.jobs

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.CompoundButton
import androidx.viewpager.widget.ViewPager
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.preferences.SessionPreferences
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.LoyaltyCards

@RunWith(RobolectricTestRunner::class)
class CabinetJobsTest : ServerTest() {
    private val accounts get() = server.accounts

    /** Logs [phone] (an account without a password) in through the phone and SMS screens. */
    private fun logIn(phone: String): AppHost {
        val host = AppHost().start().step("type:input=$phone").step("tap:apply")
        // Nothing is tapped after the code is typed; the loop below only waits for the screen that
        // follows.
        host.step("type:input=${accounts.smsCodes.getValue(phone)}")
        // Each of up to six turns settles 500 ms only while at most five texts show, so the wait
        // ends as soon as content appears and is capped at 3 s.
        repeat(6) { if (host.texts().size <= 5) host.settle(500) } // until more than the tab bar shows
        // The first log-in with fewer than two cards offers to add one.
        return if (host.texts().contains("Добавление карты")) host.step("back") else host
    }

    /** Gives [phone] a card with [count] fuellings of the last days. */
    private fun card(phone: String, number: String, count: Int = 0): LoyaltyCards.Card {
        val cards = accounts.cards
        // With count 0 the range 1..0 is empty and no fuellings are added.
        cards.transactions += (1..count).map {
            // Ids are the number's last four digits times 100 plus the index, e.g.
            // 7005830000002301 with count 3 gives 230101 to 230103; fuelling i is dated i hours
            // before now, in seconds.
            LoyaltyCards.Tx(number.takeLast(4).toInt() * 100 + it, number, "АИ-95", "2", 30.0, 57.1,
                System.currentTimeMillis() / 1000 - it * 3600, "77001", "T$number-$it", 0)
        }
        // Each card made here carries 500.0, which the balance test reads as 500 бонусов and the
        // merge test adds up to 1000.0.
        return LoyaltyCards.Card(number, phone, phone, "", 500.0, true, false, false).also { cards.cards += it }
    }

    private fun session() = SessionPreferences(RuntimeEnvironment.getApplication()).getSession()

    @Test
    fun `log in by phone and the SMS code the server sent`() {
        val host = logIn("9262223344")
        assertTrue(host.texts().contains("Анна Смирнова"))
        // The session stored on the device must be one the server opened for this phone.
        assertEquals("9262223344", accounts.sessions[session()])
    }

    @Test
    fun `log in by password, see the profile header with the cards, the device and push token are sent`() {
        // The push token is set before log-in, so it is already known when the device is
        // registered.
        val host = AppHost().start().pushToken("push-35")
            .step("type:input=9161112233").step("tap:apply").step("type:password=qwerty12").step("tap:apply")
        // Card numbers show in groups of four, as in the cabinet's card list.
        assertTrue(host.texts().containsAll(listOf("Иван Петров", "7005 8300 0000 0011", "7005 8300 0000 0029")))
        assertEquals("9161112233", accounts.sessions[session()])
        // devices maps a phone to its registered devices; any one of them carrying push-35 will
        // do.
        assertTrue(accounts.devices.getValue("9161112233").values.any { it.token == "push-35" })
    }

    @Test
    fun `a wrong SMS code or password is refused with the server's message`() {
        var host = AppHost().start().step("type:input=9160000001").step("tap:apply")
        val code = accounts.smsCodes.getValue("9160000001")
        // Picks a code that is sure to differ from the one sent: 1111 when the sent code is 0000,
        // else 0000.
        host.step("type:input=" + (if (code == "0000") "1111" else "0000"))
        assertTrue(host.texts().contains("Неверный код из СМС"))
        assertEquals("", session())

        // A new AppHost starts the launcher again for the password path.
        host = AppHost().start().step("type:input=9161112233").step("tap:apply").step("type:password=wrong99").step("tap:apply")
        assertTrue(host.texts().contains("Неверный пароль"))
    }

    @Test
    fun `card balance, level and transactions`() {
        card("9160000023", "7005830000002301", 3)
        // The card's row is found by its number as grouped on screen.
        val host = logIn("9160000023").step("tap:7005 8300 0000 2301")
        // Three fuellings this month (3 x 1713 ₽) reach the gold level.
        assertTrue(host.texts().containsAll(listOf("Золотая карта", "500 бонусов", "Статус «Золотой» с 01 января")))
    }

    @Test
    fun `block a card`() {
        val card = card("9160000024", "7005830000002401")
        val host = logIn("9160000024").step("tap:7005 8300 0000 2401").step("tap:menu").step("tap:block_card").step("tap:Заблокировать")
        // Blocking is checked on the server's own card object, which the confirming tap changes.
        assertEquals(false, card.isActive)
        assertTrue(host.texts().contains("Карта заблокирована"))
    }

    /** Logs a new client in with [name] and opens the profile details from the avatar. */
    private fun profile(phone: String, name: String): AppHost {
        // getValue below needs the account that openSession leaves on the server; the returned
        // session is not used.
        accounts.openSession(phone)
        accounts.accounts.getValue(phone).name = name
        return logIn(phone).step("tap:profile_image")
    }

    @Test
    fun `profile details`() {
        val host = profile("9160000037", "Олег Сидоров")
        assertTrue(host.texts().containsAll(listOf("Олег Сидоров", "+7(916)000-00-37")))
    }

    @Test
    fun `mailing switches are saved on the server`() {
        // The switch tap alone must reach the server, as the account's sms flag is read right
        // after.
        val host = profile("9160000039", "Ольга").step("tap:notifications").step("tap:sms_msg_switch")
        assertEquals(true, accounts.accounts.getValue("9160000039").sms)
    }

    @Test
    fun `mailing switches come from the server when none are stored here, a failed one says so and turns back`() {
        // login writes the session straight into the preferences after start, so the activity
        // opened next finds a logged-in user without the log-in screens.
        val host = AppHost().start().also { login("9160000044") }
        // Set on the server only, after login, so a checked switch can only have come from the
        // server.
        accounts.accounts.getValue("9160000044").sms = true
        // start pushes the settings activity over the one already launched.
        host.start(Intent(RuntimeEnvironment.getApplication(), MailingSettingsActivity::class.java))
        assertTrue((host.find("sms_msg_switch") as CompoundButton).isChecked)
        server.offline = true
        // finally brings the server back online even if the step throws, since the later tests
        // share it.
        try { host.step("tap:email_msg_switch") } finally { server.offline = false }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // The email switch ends unchecked: it turned back after the failed save.
        assertFalse((host.find("email_msg_switch") as CompoundButton).isChecked)
    }

    @Test
    fun `merge the card into another of mine`() {
        // Only the source card has a fuelling; both cards start with 500 from card().
        val from = card("9160000025", "7005830000002501", 1)
        val to = card("9160000025", "7005830000002502")
        val host = logIn("9160000025").step("tap:7005 8300 0000 2501").step("tap:menu").step("tap:Объединить карты")
        // A number with no card on the server is refused first.
        host.step("type:card_number=7005830000002509").step("tap:apply")
        assertTrue(host.texts().contains("Карта 7005830000002509 не найдена"))
        host.step("type:card_number=7005830000002502").step("tap:apply")
        assertTrue(host.texts().contains("Карты объединены, баллы перенесены на карту №7005 8300 0000 2502"))
        // 500 of the source plus the target's own 500.
        assertEquals(1000.0, to.bonuses, 0.0)
        // The merged-away card is gone from the server's list.
        assertFalse(from in accounts.cards.cards)
    }

    @Test
    fun `spending statistics of the month`() {
        card("9160000026", "7005830000002601", 2)
        val host = logIn("9160000026").step("tap:7005 8300 0000 2601").step("tap:statistics")
        // Two fuellings of АИ-95, 30 l at 57.10 ₽ each.
        assertTrue(host.texts().containsAll(listOf("Статистика", "Расходы", "АИ-95", "Литры")))
        // The text must begin with 3,426 (2 × 30 × 57.10 = 3426); whatever follows is not
        // compared.
        assertTrue(host.texts().any { it.startsWith("3,426") })
    }

    /** Taps the row [text] of the shown context menu (a dialog's list). */
    private fun AppHost.tapMenu(text: String) = ShadowAlertDialog.getLatestAlertDialog().listView.let { list ->
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it).toString() == text }, 0)
        settle()
    }

    /** Picks a photo of the device's gallery (the media store) through the picker that the shown context menu starts. */
    private fun AppHost.pickPhoto(): AppHost {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // A media store row named azs.png is the gallery's photo.
        val photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, "azs.png") })!!
        // The DATA column gives the file path the store assigned; a 40×30 PNG is written there so
        // that reading the uri yields a real image.
        val file = resolver.query(photo, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tapMenu("Выбрать из галереи")
        // Started activities are drained until the GET_CONTENT request; any started before it are
        // dropped.
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // Replies as the picker would: RESULT_OK with the photo's uri as data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Three seconds let the upload reach the server.
        return settle(3000)
    }

    @Test
    fun `rate the last fuelling with an answer`() {
        card("9160000027", "7005830000002701", 1)
        accounts.cards.transactions.last().evaluate = 1 // the server asks for a rating of this fuelling
        val host = logIn("9160000027").step("tap:7005 8300 0000 2701")
        assertTrue(host.texts().contains("Оцените заправку"))
        // The assert reads this tap back as rating 3 and the chosen answer as 2.
        host.step("tap:button3").step("tap:Неисправная колонка")
        host.step("tap:attachment").pickPhoto()
        assertTrue(host.find("attachment_delete").isShown)
        host.step("tap:send_rating").settle()
        // Only a record of this card with a score above 0 counts.
        val rating = accounts.cards.ratings.first { it.card == "7005830000002701" && it.rating > 0 }
        assertEquals(3 to "2", rating.rating to rating.answer)
        // The attached photo reached the server with the rating.
        assertTrue(rating.file!!.isNotEmpty())
    }

    @Test
    fun `the card's tariff page opens with the card's hash`() {
        card("9160000028", "7005830000002801")
        val host = logIn("9160000028").step("tap:7005 8300 0000 2801").step("tap:tariff_container")
        // page() fetches the URL the web view was last sent to from the server and returns its
        // HTML.
        assertTrue(host.page().contains("Тариф карты"))
    }

    /** The add-card offer of a new client's first log-in, swiped to slide [slide] (0 co-brand, 1 loyalty card). */
    private fun addCardOffer(phone: String, slide: Int): AppHost {
        // Unlike logIn, the add-card offer is kept open: no back step.
        val host = AppHost().start().step("type:input=$phone").step("tap:apply").step("type:input=${accounts.smsCodes.getValue(phone)}")
        (host.find("cards_slider") as ViewPager).currentItem = slide
        // The slide is set on the pager directly rather than swiped; settling lets the page change
        // finish.
        return host.settle(500)
    }

    @Test
    fun `issue a virtual co-brand card`() {
        val host = addCardOffer("9160000030", 0).step("tap:slider_button")
        assertTrue(host.page().contains("Условия выпуска карты"))
        // agree_button makes the server issue the card; the next page() loads the URL the web view
        // was last sent to.
        host.step("tap:agree_button").settle()
        // first throws if no co-brand card was issued to this phone.
        val card = accounts.cards.cards.first { it.owner == "9160000030" && it.isCobrand }
        assertTrue(host.page().contains("Номер: ${card.number}"))
    }

    @Test
    fun `the virtual co-brand card's page from the card`() {
        val host = addCardOffer("9160000031", 0).step("tap:slider_button")
        host.page()
        // Two back steps leave the card's web pages for the cabinet, where the new card is listed.
        host.step("tap:agree_button").step("back").step("back")
        val number = accounts.cards.cards.first { it.owner == "9160000031" && it.isCobrand }.number
        // The number is tapped as the list shows it: chunked(4) turns the 16 digits into four
        // groups joined by spaces.
        host.step("tap:" + number.chunked(4).joinToString(" ")).step("tap:virtual_menu")
        assertEquals("VirtualCobrandActivity", host.activity.javaClass.simpleName)
        assertTrue(host.page().contains("Номер: $number"))
    }

    @Test
    fun `the co-brand card's information page`() {
        val host = addCardOffer("9160000032", 0).step("tap:Подробнее")
        assertTrue(host.page().contains("Кобрендовая карта банка"))
    }

    @Test
    fun `add a card by its number and the owner's password or an SMS code`() {
        val card = LoyaltyCards.Card("7005830000002901", "", "9160000929", "pass29", 300.0, true, false, false)
        val bySms = LoyaltyCards.Card("7005830000002902", "", "9160001929", "", 200.0, true, false, false)
        // Both cards are put straight into the server's list before the offer opens.
        accounts.cards.cards += listOf(card, bySms)
        val host = addCardOffer("9160000029", 1)
        // Each add starts from the offer's button, types the number and confirms it.
        fun add(number: String) = host.step("tap:slider_button").step("type:input=$number").step("tap:apply")
        add(card.number).step("type:password=pass29").step("tap:apply")
        // Ownership moves to the client who added the card.
        assertEquals("9160000029", card.owner)
        assertTrue(host.texts().contains("Карта добавлена"))
        // A card without a password: the code goes to the card's phone.
        host.step("tap:ОК")
        (host.find("cards_slider") as ViewPager).currentItem = 1
        // The code is looked up under the card's own phone, where it was sent.
        add(bySms.number).step("type:input=${accounts.smsCodes.getValue(bySms.cardPhone)}")
        assertEquals("9160000029", bySms.owner)
        assertTrue(host.texts().contains("Карта добавлена"))
    }

    @Test
    fun `restore the co-brand card's page by SMS when the bank doesn't know the key`() {
        accounts.cards.cards += LoyaltyCards.Card("7005839000000931", "9160000931", "9160000931", "", 0.0, true, true, true)
        // virtual_menu asks for an SMS code before the card's page can open.
        val host = logIn("9160000931").step("tap:7005 8390 0000 0931").step("tap:virtual_menu")
        host.step("type:input=${accounts.smsCodes.getValue("9160000931")}")
        assertTrue(host.page().contains("Номер: 7005839000000931"))
    }

    @Test
    fun `avatar - a gallery photo is uploaded, the default one brings it back`() {
        val host = profile("9160001038", "Аня").step("tap:personal_info").step("tap:avatar_image").pickPhoto()
        val account = accounts.accounts.getValue("9160001038")
        // The uploaded photo's URL lands under the server's avatars path.
        assertTrue(account.avatar.contains("/avatars/"))
        // The same avatar tap opens the menu again; its default row clears the server's avatar.
        host.step("tap:avatar_image").tapMenu("По-умолчанию")
        assertEquals("", account.avatar)
    }

    @Test
    fun `sign out clears the session here and on the server`() {
        val host = profile("9160000033", "Пётр")
        // Kept before signing out, so the server's sessions can be checked for it afterwards.
        val session = session()
        host.step("tap:sign_out").step("tap:ОК")
        assertTrue(host.texts().contains("Вход в личный кабинет"))
        assertEquals("", session())
        // The server dropped the old session as well.
        assertFalse(session in accounts.sessions)
    }

    @Test
    fun `online fuel signs in after login and its profile opens from the cabinet`() {
        val host = profile("9160000036", "Ира")
        // Fuel sign-in happens during log-in, before any tap; its token is stored against the
        // phone with a leading 7, 9160000036 becoming 79160000036.
        assertTrue(server.fuel.tokens.containsValue("79160000036"))
        host.step("tap:online_fuel")
        assertEquals("ProfileActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun `personal info - name and gender are saved on the server`() {
        val host = profile("9160000038", "Олег").step("tap:personal_info")
        host.step("tap:name_button").step("type:edit_text=Олег Смирнов").step("tap:ok")
        host.step("tap:sex_button").step("tap:Женский").step("tap:ОК")
        assertTrue(host.texts().containsAll(listOf("Олег Смирнов", "Женский")))
        val account = accounts.accounts.getValue("9160000038")
        // Both saves reached the server's account.
        assertEquals("Олег Смирнов" to "Женский", account.name to account.gender)
    }

    @Test
    fun `choose the home region`() {
        // From the profile, back returns to the cabinet, whose settings tab holds the region row.
        val host = profile("9160000040", "Юля").step("back").step("tap:tab_settings").step("tap:Регион")
        // back leaves the region list, so the settings screen shows the chosen region.
        host.step("tap:Санкт-Петербург/ЛО").step("back")
        assertTrue(host.texts().contains("Санкт-Петербург/ЛО"))
        assertEquals("Санкт-Петербург/ЛО", accounts.accounts.getValue("9160000040").region)
    }

    @Test
    fun `change the password - both entries must match`() {
        val host = profile("9160000043", "Инна").step("tap:personal_info").step("tap:password_button")
        // The repeat differs in its last character, so the pair is refused.
        host.step("type:password=abc123").step("type:repeat_password=abc124").step("tap:ok")
        assertTrue(host.texts().contains("Пароли не совпадают."))
        // Only the repeat is retyped; the password field keeps abc123.
        host.step("type:repeat_password=abc123").step("tap:ok")
        assertEquals("abc123", accounts.accounts.getValue("9160000043").password)
    }
}
