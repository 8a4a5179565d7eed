package com.cyravia.azs.jobs

import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.preferences.SessionPreferences
import org.junit.Assert.assertEquals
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
}
