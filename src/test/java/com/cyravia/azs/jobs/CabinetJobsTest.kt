package com.cyravia.azs.jobs

import androidx.viewpager.widget.ViewPager
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.preferences.SessionPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LoyaltyCards

@RunWith(RobolectricTestRunner::class)
class CabinetJobsTest : ServerTest() {
    private val accounts get() = server.accounts

    /** Logs [phone] (an account without a password) in through the phone and SMS screens. */
    private fun logIn(phone: String): AppHost {
        val host = AppHost().start().step("type:input=$phone").step("tap:apply")
        host.step("type:input=${accounts.smsCodes.getValue(phone)}")
        repeat(6) { if (host.texts().size <= 5) host.settle(500) } // until more than the tab bar shows
        // The first log-in with fewer than two cards offers to add one.
        return if (host.texts().contains("Добавление карты")) host.step("back") else host
    }

    /** Gives [phone] a card with [count] fuellings of the last days. */
    private fun card(phone: String, number: String, count: Int = 0): LoyaltyCards.Card {
        val cards = accounts.cards
        cards.transactions += (1..count).map {
            LoyaltyCards.Tx(number.takeLast(4).toInt() * 100 + it, number, "АИ-95", "2", 30.0, 57.1,
                System.currentTimeMillis() / 1000 - it * 3600, "77001", "T$number-$it", 0)
        }
        return LoyaltyCards.Card(number, phone, phone, "", 500.0, true, false, false).also { cards.cards += it }
    }

    private fun session() = SessionPreferences(RuntimeEnvironment.getApplication()).getSession()

    @Test
    fun `20 log in by phone and the SMS code the server sent`() {
        val host = logIn("9262223344")
        assertTrue(host.texts().contains("Анна Смирнова"))
        assertEquals("9262223344", accounts.sessions[session()])
    }

    @Test
    fun `21 22 log in by password and see the profile header with the cards`() {
        val host = AppHost().start().step("type:input=9161112233").step("tap:apply").step("type:password=qwerty12").step("tap:apply")
        assertTrue(host.texts().containsAll(listOf("Иван Петров", "7005 8300 0000 0011", "7005 8300 0000 0029")))
        assertEquals("9161112233", accounts.sessions[session()])
    }

    @Test
    fun `a wrong SMS code or password is refused with the server's message`() {
        var host = AppHost().start().step("type:input=9160000001").step("tap:apply")
        val code = accounts.smsCodes.getValue("9160000001")
        host.step("type:input=" + (if (code == "0000") "1111" else "0000"))
        assertTrue(host.texts().contains("Неверный код из СМС"))
        assertEquals("", session())

        host = AppHost().start().step("type:input=9161112233").step("tap:apply").step("type:password=wrong99").step("tap:apply")
        assertTrue(host.texts().contains("Неверный пароль"))
    }

    @Test
    fun `23 card balance, level and transactions`() {
        card("9160000023", "7005830000002301", 3)
        val host = logIn("9160000023").step("tap:7005 8300 0000 2301")
        // Three fuellings this month (3 x 1713 ₽) reach the gold level.
        assertTrue(host.texts().containsAll(listOf("Золотая карта", "500 бонусов", "Статус «Золотой» с 01 января")))
    }

    @Test
    fun `24 block a card`() {
        val card = card("9160000024", "7005830000002401")
        val host = logIn("9160000024").step("tap:7005 8300 0000 2401").step("tap:menu").step("tap:block_card").step("tap:Заблокировать")
        assertEquals(false, card.isActive)
        assertTrue(host.texts().contains("Карта заблокирована"))
    }

    /** Logs a new client in with [name] and opens the profile details from the avatar. */
    private fun profile(phone: String, name: String): AppHost {
        accounts.openSession(phone)
        accounts.accounts.getValue(phone).name = name
        return logIn(phone).step("tap:profile_image")
    }

    @Test
    fun `37 profile details`() {
        val host = profile("9160000037", "Олег Сидоров")
        assertTrue(host.texts().containsAll(listOf("Олег Сидоров", "+7(916)000-00-37")))
    }

    @Test
    fun `39 mailing switches are saved on the server`() {
        val host = profile("9160000039", "Ольга").step("tap:notifications").step("tap:sms_msg_switch")
        assertEquals(true, accounts.accounts.getValue("9160000039").sms)
    }

    @Test
    fun `25 merge the card into another of mine`() {
        val from = card("9160000025", "7005830000002501", 1)
        val to = card("9160000025", "7005830000002502")
        val host = logIn("9160000025").step("tap:7005 8300 0000 2501").step("tap:menu").step("tap:Объединить карты")
        host.step("type:card_number=7005830000002509").step("tap:apply")
        assertTrue(host.texts().contains("Карта 7005830000002509 не найдена"))
        host.step("type:card_number=7005830000002502").step("tap:apply")
        assertTrue(host.texts().contains("Карты объединены, баллы перенесены на карту №7005 8300 0000 2502"))
        assertEquals(1000.0, to.bonuses, 0.0)
        assertFalse(from in accounts.cards.cards)
    }

    @Test
    fun `26 spending statistics of the month`() {
        card("9160000026", "7005830000002601", 2)
        val host = logIn("9160000026").step("tap:7005 8300 0000 2601").step("tap:statistics")
        // Two fuellings of АИ-95, 30 l at 57.10 ₽ each.
        assertTrue(host.texts().containsAll(listOf("Статистика", "Расходы", "АИ-95", "Литры")))
        assertTrue(host.texts().any { it.startsWith("3,426") })
    }

    @Test
    fun `28 the card's tariff page opens with the card's hash`() {
        card("9160000028", "7005830000002801")
        val host = logIn("9160000028").step("tap:7005 8300 0000 2801").step("tap:tariff_container")
        assertTrue(host.page().contains("Тариф карты"))
    }

    /** The add-card offer of a new client's first log-in, swiped to slide [slide] (0 co-brand, 1 loyalty card). */
    private fun addCardOffer(phone: String, slide: Int): AppHost {
        val host = AppHost().start().step("type:input=$phone").step("tap:apply").step("type:input=${accounts.smsCodes.getValue(phone)}")
        (host.find("cards_slider") as ViewPager).currentItem = slide
        return host.settle(500)
    }

    @Test
    fun `30 issue a virtual co-brand card`() {
        val host = addCardOffer("9160000030", 0).step("tap:slider_button")
        assertTrue(host.page().contains("Условия выпуска карты"))
        host.step("tap:agree_button").settle()
        val card = accounts.cards.cards.first { it.owner == "9160000030" && it.isCobrand }
        assertTrue(host.page().contains("Номер: ${card.number}"))
    }

    @Test
    fun `31 the virtual co-brand card's page from the card`() {
        val host = addCardOffer("9160000031", 0).step("tap:slider_button")
        host.page()
        host.step("tap:agree_button").step("back").step("back")
        val number = accounts.cards.cards.first { it.owner == "9160000031" && it.isCobrand }.number
        host.step("tap:" + number.chunked(4).joinToString(" ")).step("tap:virtual_menu")
        assertEquals("VirtualCobrandActivity", host.activity.javaClass.simpleName)
        assertTrue(host.page().contains("Номер: $number"))
    }

    @Test
    fun `32 the co-brand card's information page`() {
        val host = addCardOffer("9160000032", 0).step("tap:Подробнее")
        assertTrue(host.page().contains("Кобрендовая карта банка"))
    }

    @Test
    fun `29 add a card by its number and the owner's password`() {
        val card = LoyaltyCards.Card("7005830000002901", "", "9160000929", "pass29", 300.0, true, false, false)
        accounts.cards.cards += card
        val host = addCardOffer("9160000029", 1).step("tap:slider_button").step("type:input=7005830000002901").step("tap:apply")
        host.step("type:password=pass29").step("tap:apply")
        assertEquals("9160000029", card.owner)
        assertTrue(host.texts().contains("Карта добавлена"))
    }

    @Test
    fun `33 sign out clears the session here and on the server`() {
        val host = profile("9160000033", "Пётр")
        val session = session()
        host.step("tap:sign_out").step("tap:ОК")
        assertTrue(host.texts().contains("Вход в личный кабинет"))
        assertEquals("", session())
        assertFalse(session in accounts.sessions)
    }

    @Test
    fun `36 41 online fuel signs in after login and its profile opens from the cabinet`() {
        val host = profile("9160000036", "Ира")
        assertTrue(server.fuel.tokens.containsValue("79160000036"))
        host.step("tap:online_fuel")
        assertEquals("ProfileActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun `38 personal info - name and gender are saved on the server`() {
        val host = profile("9160000038", "Олег").step("tap:personal_info")
        host.step("tap:name_button").step("type:edit_text=Олег Смирнов").step("tap:ok")
        host.step("tap:sex_button").step("tap:Женский").step("tap:ОК")
        assertTrue(host.texts().containsAll(listOf("Олег Смирнов", "Женский")))
        val account = accounts.accounts.getValue("9160000038")
        assertEquals("Олег Смирнов" to "Женский", account.name to account.gender)
    }

    @Test
    fun `40 choose the home region`() {
        val host = profile("9160000040", "Юля").step("back").step("tap:tab_settings").step("tap:Регион")
        host.step("tap:Санкт-Петербург/ЛО").step("back")
        assertTrue(host.texts().contains("Санкт-Петербург/ЛО"))
        assertEquals("Санкт-Петербург/ЛО", accounts.accounts.getValue("9160000040").region)
    }

    @Test
    fun `43 change the password - both entries must match`() {
        val host = profile("9160000043", "Инна").step("tap:personal_info").step("tap:password_button")
        host.step("type:password=abc123").step("type:repeat_password=abc124").step("tap:ok")
        assertTrue(host.texts().contains("Пароли не совпадают."))
        host.step("type:repeat_password=abc123").step("tap:ok")
        assertEquals("abc123", accounts.accounts.getValue("9160000043").password)
    }
}
