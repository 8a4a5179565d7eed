package com.cyravia.azs.host

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTest() {
    @Test
    fun `the app starts on its main screen and shows the server's stations on the map`() {
        val host = AppHost().start()
        assertTrue(host.texts().containsAll(listOf("Кабинет", "АЗС", "Акции", "Сервисы", "Ещё")))

        // Three extra seconds let the station replies arrive before the markers are counted.
        host.step("tap:АЗС").settle(3000)
        val stations = stubs.server.Data.list("stations").size()
        assertEquals(stations, host.map().markers.size)
    }
}
