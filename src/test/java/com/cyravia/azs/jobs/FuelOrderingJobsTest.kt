package com.cyravia.azs.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyravia.azs.MainApplication
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.preferences.UserSettingsPreferences
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.cyravia.azs.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import jonathanfinerty.once.Once
import org.junit.Test
import stubs.server.Data
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.map.AzsGoMapFragment

@RunWith(RobolectricTestRunner::class)
class FuelOrderingJobsTest : ServerTest() {
    /** The loyalty login's outcome: a server session in the app's session store and the phone in its settings. */
    override fun login(phone: String) {
        AzsGo.clearToken()
        super.login(phone)
    }

    private fun azsGoMap(host: AppHost): GoogleMap {
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { all(it.childFragmentManager.fragments) }
        val f = all((host.activity as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<AzsGoMapFragment>().first()
        var map: GoogleMap? = null
        f.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().first().getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    /** Taps the map page's "Заправка онлайн" switch (the pager keeps the page off-screen under the host). */
    private fun switchOn(host: AppHost) {
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        views(host.activity.window.decorView).first { it is TextView && it.text.toString() == "Заправка онлайн" }.performClick()
        host.settle(3000)
    }

    /** Opens the online-fuel map as a logged-in user and leaves the first-run slides with Back. */
    private fun openAzsGoMap(phone: String): AppHost {
        val host = AppHost().start()
        login(phone)
        host.step("tap:АЗС")
        switchOn(host)
        return host
    }

    @Test
    fun `75, 76, 91 - the module logs in with the loyalty session, shows its onboarding and stations map`() {
        Once.clearDone("once_onboarding")
        val host = openAzsGoMap("79160000075")
        assertTrue(server.fuel.tokens.containsValue("79160000075"))
        assertTrue(host.texts().contains("Выберите АЗС на карте"))
        host.step("tap:tv_next").step("tap:tv_next").step("tap:tv_next")
        while (host.activity !is MainActivity) host.step("back")
        assertEquals(Data.read("azsgo").asJsonObject["stations"].asJsonArray.size(), azsGoMap(host).markers.size)
    }

    @Test
    fun `77 - order fuel at a station - fuel, then pump, then amount`() {
        val host = openAzsGoMap("79160000077")
        while (host.activity !is MainActivity) host.step("back")
        val map = azsGoMap(host)
        val station = map.markers.first { it.position.latitude == 55.7301 }
        map.click(station, station.position)
        host.settle(2000)
        assertTrue(host.texts().containsAll(listOf("АЗС №103", "АИ-95", "57,30 ₽", "ДТ", "65,40 ₽")))
        host.step("tap:АИ-95").step("tap:tv_next")
        assertTrue(host.texts().containsAll(listOf("Выберите колонку", "1", "2")))
        host.step("tap:1").step("tap:tv_next")
        assertTrue(host.texts().containsAll(listOf("500 ₽", "25 л", "№1", "Готово")))
    }
}
