/*
 * Drives the car-wash flows end to end under Robolectric, against the test server that ServerTest
 * provides. Each test first prepares the device with device: the app signature for the encrypted
 * preferences, an optional loyalty session, a region, a granted location permission and a
 * simulated fix. Where a test needs one, washUser seeds a car-wash profile on the server. The test
 * then opens the Services screen through its deep link and walks it with AppHost step strings. go
 * prints every screen it passes, and the assertions read both the shown texts and the server's
 * profiles, pins, sessions and reservations.
 */
package com.cyravia.azs.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.cyravia.azs.MainApplication
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.CarWash
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** A tall phone, so that the Services list and the booking steps fit on one screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CarWashJobsTest : ServerTest() {
    /**
     * The Robolectric application, cast so that its session and region preferences can be written
     * before any screen starts.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    /** A loyalty user logged in on this device, in St Petersburg, standing near the Vyborgsky wash. */
    private fun device(phone: String?, region: Region = Region.SPB_REGION) {
        // The encrypted preferences read the app's signature, as AppHost.start gives it.
        val signing = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(app.packageName.toByteArray()))) }
        // Writes into Robolectric's own package info for the app, so the app's later package
        // lookups return this signing info.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        // A null phone stores no session, which the anonymous-registration and PIN sign-in tests
        // rely on. Otherwise the server's accounts open a session for the phone and the app keeps
        // it as logged in.
        phone?.let { app.sessionPreferences.saveSession(server.accounts.openSession(it)) }
        // The region defaults to St Petersburg. The deep-link test passes another one so that the
        // app asks to switch.
        app.prefManager.setRegion(region)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The distances the washes list shows, such as the 1.4 км asserted below, are measured
        // from this fix at 60.03, 30.33.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 60.03; longitude = 30.33; time = System.currentTimeMillis() })
    }

    /** The car-wash account the server already keeps for [phone], with a Kia Rio. */
    private fun washUser(phone: String) = CarWash.Profile("p$phone", phone, "Иван", mutableListOf(CarWash.Car("c$phone", "А001АА178", "2", "21")))
        .also { server.carWash.profiles[phone] = it }

    /**
     * Returns the host unchanged after printing the step, the current activity's simple name and
     * its visible texts, so it can sit inside call chains.
     */
    private fun show(host: AppHost, step: String) = host.also { println("== $step: ${it.activity.javaClass.simpleName} ${it.texts()}") }

    /**
     * Folds left over the steps: each step runs on the host the previous one returned, and its
     * screen is printed. With no steps it returns this host unchanged.
     */
    private fun AppHost.go(vararg steps: String) = steps.fold(this) { h, s -> show(h.step(s), s) }

    /** The Services screen, opened by its link (the tab's page change scrolls the pager, which ends only when drawn). */
    private fun services(link: String = "gpn://services-screen") =
        AppHost().start(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))

    /**
     * Logs the phone in, seeds its wash profile, taps the car-wash entry and waits with "wait:2",
     * so callers start on the washes screen.
     */
    private fun startWashes(phone: String): AppHost {
        device(phone)
        washUser(phone)
        return services().go("tap:Автомойка", "wait:2")
    }

    @Test
    fun `a loyalty user starts the car wash from Services and lands on registration`() {
        device("79110000064")
        val host = services().go("tap:Автомойка")
        assertEquals("AuthRegisterActivity", host.activity.javaClass.simpleName)
        // washUser was not called here, so the server's profile for this phone exists only because
        // the tap created it. getValue throws, and fails the test, if it is missing.
        assertEquals("79110000064", server.carWash.profiles.getValue("79110000064").phone)
    }

    @Test
    fun `a deep link outside St Petersburg asks for the region and switches it`() {
        // Region 136 lies outside St Petersburg, so the rocketwash deep link makes the app ask
        // whether to switch, answered below with btn_yes.
        device("79110000065", Region(136, "Московская область", "Москва/МО", 0))
        washUser("79110000065")
        val host = services("gpn://services-screen/rocketwash")
        show(host, "deep link")
        host.go("tap:btn_yes")
        // After the yes, the stored region id becomes 139 and the washes screen opens.
        assertEquals(139L, app.prefManager.getRegion().id)
        assertEquals("NearestWashesActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun `sign in to the car wash by phone and PIN`() {
        // Without a loyalty session, the wash has to be reached through its own phone-and-PIN
        // sign-in.
        device(null)
        washUser("79110000071")
        val host = services().go("tap:Автомойка", "tap:btn_auth", "type:et_phone=+79110000071",
            "tap:tv_continue")
        // The PIN is read from the server's pins map, where it sits once the phone has been sent.
        host.go("type:et_code=" + server.carWash.pins.getValue("79110000071"), "tap:btn_proceed")
        // A successful sign-in both opens a server session for the phone and removes its pending
        // PIN.
        assertTrue(server.carWash.sessions.containsValue("79110000071") && "79110000071" !in server.carWash.pins)
        assertEquals("NearestWashesActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun `edit the wash profile and car, read about the service and call support`() {
        val host = startWashes("79110000073").go("tap:mi_profile", "type:et_name=Пётр", "type:et_licence_plate=К073КК178", "tap:btn_save")
        val profile = server.carWash.profiles.getValue("79110000073")
        // single() also checks that the save edited the one car in place instead of adding a
        // second.
        assertEquals(listOf("Пётр", "К073КК178"), listOf(profile.name, profile.cars.single().tag))
        // back leaves the profile for the washes screen before its info item is opened.
        host.go("back", "tap:mi_info")
        assertTrue(host.texts().any { it.contains("8 (800) 555-01-00") })
    }

    @Test
    fun `registration asks for the make and the plate left empty`() {
        device(null)
        // With no make chosen and an empty plate, btn_ready stays on the form and shows both
        // prompts.
        val host = services().go("tap:Автомойка", "tap:btn_ready")
        assertTrue(host.texts().containsAll(listOf("Выберите марку", "Введите госномер")))
    }


    /**
     * Used with matches, so the whole text must be a clock time such as "14:30".
     */
    private val time = Regex("\\d\\d:\\d\\d")

    /** Taps the first free time of the day shown (the next day's when none is left today). */
    private fun AppHost.pickTime(): LocalDateTime {
        // When today shows no free time, the next day is tapped and the date moves with it. The
        // returned LocalDateTime is therefore on the day the time was actually picked.
        var day = LocalDate.now()
        if (texts().none { it.matches(time) }) go("tap:iv_next_day").also { day = day.plusDays(1) }
        // The first matching text is tapped and parsed. For example, "14:30" with day unchanged
        // returns today at 14:30.
        return texts().first { it.matches(time) }.also { go("tap:$it") }.let { day.atTime(LocalTime.parse(it)) }
    }

    /** From the washes map: the list, the wash [name], its [service], on to the date step. */
    private fun AppHost.order(name: String, service: String = "Мойка кузова") =
        go("tap:fab_wash_list", "tap:$name", "tap:Добавить услуги", "tap:$service", "back", "tap:Далее")

    @Test
    fun `nearest washes listed by distance and a wash's details`() {
        // fab_wash_list turns the washes map into its list.
        val host = startWashes("79110000066").go("tap:fab_wash_list")
        val texts = host.texts()
        // Rows are grouped under distance headers, closer than 5 km and farther than 10 km, each
        // row with its own distance.
        assertTrue(texts.containsAll(listOf("Ближе 5 км", "Мойка на Выборгском", "1.4 км", "Дальше 10 км", "17.6 км")))
        // Sorted by distance, Vyborgsky comes before Nevsky.
        assertTrue(texts.indexOf("Мойка на Выборгском") < texts.indexOf("Мойка на Невском"))
        host.go("tap:Мойка на Выборгском", "tap:Информация")
        assertTrue(host.texts().containsAll(listOf("Круглосуточно. Портальная мойка.", "Оплата картой", "Магазин", "Фото")))
    }

    @Test
    fun `book a wash, see the reservation and cancel it`() {
        val host = startWashes("79110000068").order("Мойка на Выборгском")
        val at = host.pickTime()
        host.go("tap:Записаться")
        // single fails if the booking made no reservation for the phone or more than one.
        val booked = server.carWash.reservations.single { it.phone == "79110000068" }
        // Each stored service is a JSON object. The booking holds just the one service and exactly
        // the time pickTime returned.
        assertEquals(listOf("Мойка кузова", at), listOf(booked.services.single()["name"].asString, booked.time))
        assertTrue(host.texts().containsAll(listOf("Kia Rio (А001АА178)", at.toLocalTime().toString(), "Отменить запись")))
        // Confirming the cancel removes the reservation on the server and takes the app back to
        // the date step.
        host.go("tap:Отменить запись", "tap:Да")
        assertTrue(server.carWash.reservations.none { it.phone == "79110000068" })
        assertTrue(host.texts().contains("Выберите дату и время"))
    }

    @Test
    fun `register anonymously with a car, then book and confirm the phone by PIN`() {
        device(null)
        // tapPopup picks entries in the popups that fl_brand and fl_model open.
        val host = services().go("tap:Автомойка", "tap:fl_brand").tapPopup("Kia").go("tap:fl_model").tapPopup("Rio")
            .go("type:et_licence_plate=К072КК178", "tap:btn_ready")
        assertEquals("NearestWashesActivity", host.activity.javaClass.simpleName)
        // The picked time is not used here; only the tap is needed to go on.
        host.order("Мойка на Московском").pickTime()
        // The anonymous user gives a phone only at this booking step.
        host.go("tap:Далее", "type:et_phone=+79110000072", "tap:Записаться")
        // A wrong code shows the error and leaves the PIN pending, as the next read of pins shows.
        host.go("type:et_code=0000", "tap:ОК")
        assertTrue(host.texts().contains("Неверный код"))
        // "wait:1" lets the registration and booking reach the server before the checks.
        host.go("type:et_code=" + server.carWash.pins.getValue("79110000072"), "tap:ОК", "wait:1")
        // The car entered anonymously ends up on the profile created for the confirmed phone.
        assertEquals("К072КК178", server.carWash.profiles.getValue("79110000072").cars.single().tag)
        assertEquals("Мойка на Московском", server.carWash.reservations.single { it.phone == "79110000072" }.wash["name"].asString)
    }
}
