/*
 * Exercises the More tab, push messages, background work and the small bonus widget against the
 * stub server. Each test starts the app through AppHost, sometimes several times, and drives it by
 * taps, delivered push data or system broadcasts, then checks started intents, notifications,
 * scheduled work, logs or views. The widget helpers act as the launcher would: placeWidget binds
 * an id and asks the provider to draw it, widgetText reads a view back only when it is visible,
 * and tapWidget clicks a view and returns the activity it started. addCards puts cards on the stub
 * before login, so their numbers follow from the phone.
 */
package com.cyravia.azs.jobs

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.partners.fines.FinesChecker
import com.cyravia.azs.services.ContentServiceJob
import com.cyravia.azs.services.MyMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import q.rorbin.badgeview.QBadgeView
import stubs.server.LoyaltyCards
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** The user [phone] is logged in: the app keeps the session the server opened. */
    @Suppress("UNCHECKED_CAST")
    private fun push(host: AppHost, vararg data: Pair<String, String>) = host.service(MyMessagingService::class.java)
        .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

    /**
     * Reads every notification the shadow NotificationManager currently holds.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun `the More tab dials the hotline, shares the app and opens the terms`() {
        val host = AppHost().start().step("tap:tab_settings")
        host.find("call").performClick()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:88000000000", it.dataString)
        }
        host.find("share").performClick()
        // The share button starts a chooser; the text to share sits in the intent it wraps.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://m.loyalty.example/appshare"))
        // Sharing is also reported as an event under the Answers log tag.
        assertTrue(ShadowLog.getLogsForTag("Answers").any { "Share" in it.msg })
        host.step("tap:terms_conditions")
        assertEquals("NativeLikeWebViewActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun `my appeals - the list from the server, then one appeal with the desk's answer`() {
        val phone = "79001110097"
        val first = server.appeals.open(phone, "Не начислены баллы", "Заправка 12 марта", azs = "12")
        server.appeals.open(phone, "Ошибка в приложении", "", source = 3)
        // The first appeal gets an answer, so its detail screen has the desk's reply to show.
        server.appeals.answer(phone, first, "Баллы начислены")
        val host = AppHost().start()
        login(phone)
        // Gives the list time to load from the server before its texts are read.
        host.step("tap:tab_settings").step("tap:appeals").settle(1500)
        assertTrue(host.texts().containsAll(listOf("Не начислены баллы", "Ошибка в приложении")))

        host.step("tap:Не начислены баллы")
        assertEquals("AppealActivity", host.activity.javaClass.simpleName)
        assertTrue(host.texts().containsAll(listOf("Не начислены баллы", "Заправка 12 марта", "Баллы начислены")))
    }

    @Test
    fun `appeals without login ask to log in and lead to the card tab`() {
        val host = AppHost().start().step("tap:tab_settings").step("tap:appeals")
        // The dialog's confirm button leads to the log-in screen.
        host.step("tap:ОК")
        assertTrue(host.texts().contains("Вход в личный кабинет"))
    }

    @Test
    fun `a push shows a notification, and its tap opens the link in the browser`() {
        val host = AppHost().start()
        // An earlier push, not tapped: the newer one takes its place and opens its own link.
        push(host, "title" to "Скидка на бензин", "body" to "Вчера", "deeplink" to "https://www.loyalty.example/old")
        push(host, "title" to "Скидка на дизель", "body" to "Только сегодня", "deeplink" to "https://www.loyalty.example/promo")
        val n = notifications().single()
        assertEquals("Скидка на дизель", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Только сегодня", n.extras.getString(Notification.EXTRA_TEXT))

        // Sending the content intent is what a tap on the notification does; the main looper is
        // then idled so the resulting activity start is recorded.
        n.contentIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.loyalty.example/promo", it.dataString)
        }
        assertTrue(ShadowLog.getLogsForTag("Answers").any { "Push notification opened" in it.msg })
    }

    @Test
    fun `a services push shows one notification and opens the services tab, a push without body shows none`() {
        val host = AppHost().start()
        // A push with only a title shows nothing, so the notification list stays empty.
        push(host, "title" to "Мойка")
        assertTrue(notifications().isEmpty())
        push(host, "body" to "Новая мойка рядом", "deeplink" to "gpn://services-screen")
        notifications().single().contentIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // peek leaves the started intent in the queue instead of removing it.
        shadowOf(app).peekNextStartedActivity().let {
            assertEquals("MainActivity", it.component!!.shortClassName.substringAfterLast('.'))
            assertEquals("gpn://services-screen", it.getStringExtra(MainActivity.DEEP_LINK_EXTRA))
            assertEquals("push", it.getStringExtra(MainActivity.DEEP_LINK_SOURCE_EXTRA))
        }
    }

    @Test
    fun `a refreshed push token is stored with the app version`() {
        AppHost().start().pushToken("push-token-104")
        assertEquals("push-token-104", SharedInstances.preferenceManager.getRegistrationId())
        // The stored version is the versionCode of the installed package at the time the token was
        // saved.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionCode, SharedInstances.preferenceManager.getSavedAppVersionRegid())
    }

    @Test
    fun `the app starts WorkManager with the daily fines check, and logs through its logger`() {
        AppHost().start()
        // The work is unique and named after FinesChecker's simple class name; exactly one
        // unfinished entry must exist.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FinesChecker::class.java.simpleName).get()
        assertEquals(1, work.size)
        assertFalse(work[0].state.isFinished)
        // Any log line of INFO level or higher counts as the logger having been used.
        assertTrue(ShadowLog.getLogs().any { it.type >= android.util.Log.INFO })
    }

    @Test
    fun `loaded content schedules the background refresh job for the next midday, whose run ends once content is loaded`() {
        val host = AppHost().start()
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single { it.service.className == ContentServiceJob::class.java.name }
        // The delay must be positive and at most a day, since the next midday is never more than
        // 24 hours away.
        assertTrue(job.minLatencyMillis in 1..24 * 3600_000L)
        // At midday JobScheduler starts the job with its parameters.
        val params = JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)
        val service = host.service(ContentServiceJob::class.java)
        // true means the job goes on in the background; it must then finish without asking to be
        // rescheduled.
        assertTrue(service.onStartJob(params))
        host.settle(300)
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)
    }

    @Test
    fun `an answer to an appeal shows a badge on the More tab until the tab is opened`() {
        val phone = "9001110099"
        val id = server.appeals.open(phone, "Не работает колонка", "АЗС 7")
        // Each start launches the app anew: the second start follows the log-in, and the third
        // reads the appeal after its answer exists.
        AppHost().start()
        login(phone)
        AppHost().start()
        server.appeals.answer(phone, id, "Колонку починили")
        val host = AppHost().start()
        // The badge is a QBadgeView added as a direct child of the tab's view; the check looks
        // only at those children.
        fun badge() = (host.find("tab_settings") as ViewGroup).run { (0 until childCount).any { getChildAt(it) is QBadgeView } }
        assertTrue(badge())
        host.step("tap:tab_settings")
        assertFalse(badge())
    }

    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    /** The user puts the widget [id] on the home screen: the launcher binds it and the system asks the provider to draw it. */
    private fun placeWidget(host: AppHost, id: Int) {
        // Binding ties the id to the provider, as the launcher does before the first update.
        widgets.bindAppWidgetId(id, ComponentName(app, BonusAppWidgetSmall::class.java))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, app, BonusAppWidgetSmall::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Leaves time for the provider to load data and push its views.
        host.settle(500)
    }

    /** The text of [view] on the widget [id], or null when the widget doesn't show it (the home screen isn't a window: no isShown). */
    private fun widgetText(id: Int, view: Int) = widgets.getViewFor(id)!!.findViewById<View>(view).let { v ->
        (v as? TextView)?.text?.toString().orEmpty().takeIf { generateSequence(v) { it.parent as? View }.all { it.visibility == View.VISIBLE } }
    }

    /** Taps [view] on the widget [id]; returns the activity it opens. */
    private fun tapWidget(id: Int, view: Int): Intent? {
        // Runs the click set on the widget's view; idling the main looper lets the started
        // activity be recorded.
        widgets.getViewFor(id)!!.findViewById<View>(view)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Card numbers are 70058300, the phone's last seven digits, then the index: for 9001110100 and
     * two cards this gives 7005830011101000 and 7005830011101001.
     */
    private fun addCards(phone: String, vararg bonuses: Double) = bonuses.mapIndexed { i, b ->
        LoyaltyCards.Card("70058300${phone.takeLast(7)}$i", phone, phone, "", b, true, false, false).also { server.accounts.cards.cards += it }
    }

    @Test
    fun `the widget asks to log in, then shows the bonuses of two cards and opens a card`() {
        addCards("9001110100", 1250.0, 80.0)
        placeWidget(AppHost().start(), 100)
        // Before log-in only the need-auth text is visible.
        assertEquals(app.getString(R.string.widget_need_auth_text), widgetText(100, R.id.need_auth))
        tapWidget(100, R.id.need_auth).let {
            // The tap opens the main screen on the card page, with widget as the deep-link source.
            assertEquals(MainFragmentPage.CARD_PAGE_FRAGMENT.ordinal, it!!.getIntExtra(MainFragment.EXTRA_KEY_OPEN_PAGE, -1))
            assertEquals("widget", it.getStringExtra(MainActivity.DEEP_LINK_SOURCE_EXTRA))
        }

        login("9001110100")
        AppHost().start().settle(1000)
        assertEquals(null, widgetText(100, R.id.need_auth))
        // With two cards the bonuses are plain numbers with grouping: 1250.0 shows as 1,250.
        assertEquals(listOf("1,250", "80"), listOf(R.id.card_one_bonuses, R.id.card_two_bonuses).map { widgetText(100, it) })
        // Numbers show as an asterisk and the last four digits: ...1000 becomes *1000.
        assertEquals("*1000", widgetText(100, R.id.card_one_number))
        assertEquals("*1001", widgetText(100, R.id.card_two_number))
        assertEquals("7005830011101001", tapWidget(100, R.id.card_two)!!.getStringExtra(BonusAppWidgetSmall.CARD_NUMBER_EXTRA))
    }

    @Test
    fun `the widget's update button loads the cards again from the server`() {
        val card = addCards("9001110101", 300.0).single()
        AppHost().start()
        login("9001110101")
        val host = AppHost().start()
        placeWidget(host, 101)
        assertEquals("300 бонусов", widgetText(101, R.id.card_one_bonuses))
        // Only the stub changes; the widget keeps showing 300 until the update button reloads the
        // cards.
        card.bonuses = 2000.0
        tapWidget(101, R.id.update)
        host.settle(1500)
        assertEquals("2,000 бонусов", widgetText(101, R.id.card_one_bonuses))
        // After reloading, the progress bar is hidden again and the update image is shown; as an
        // image it reads as an empty string.
        assertEquals(null, widgetText(101, R.id.widget_progress_bar))
        assertEquals("", widgetText(101, R.id.widget_update_image))
    }

    @Test
    fun `a logged-in user without cards gets the widget's add-card shortcut`() {
        AppHost().start()
        login("9001110102")
        placeWidget(AppHost().start(), 102)
        // Without cards the card rows are hidden and the add-card shortcut shows in their place.
        assertEquals(null, widgetText(102, R.id.card_one_number))
        assertEquals("Добавить карту", widgetText(102, R.id.widget_add_card_text))
        assertTrue(tapWidget(102, R.id.add_card)!!.getBooleanExtra(BonusAppWidgetSmall.IS_ADDING_CARD_EXTRA, false))
    }

    @Test
    fun `a widget narrowed to three cells shows only the first card, with its status and bonuses in words`() {
        addCards("9001110103", 500.0, 20.0)
        AppHost().start()
        login("9001110103")
        val host = AppHost().start()
        placeWidget(host, 103)
        // Before narrowing, the second card is shown, with the number ending in its index 1:
        // *1031.
        assertEquals("*1031", widgetText(103, R.id.card_two_number))
        // As on a device, a full update replaces the widget's views.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // The user narrows the widget on the home screen: the system tells the provider its new size.
        val size = android.os.Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 200) }
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED, null, app, BonusAppWidgetSmall::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 103).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, size))
        host.settle(300)
        assertEquals(null, widgetText(103, R.id.card_two_number))
        assertEquals("*1030", widgetText(103, R.id.card_one_number))
        // In the narrow layout the first card's bonuses carry the word and its tier status is
        // shown.
        assertEquals(listOf("500 бонусов", "Серебро"), listOf(R.id.card_one_bonuses, R.id.card_one_status).map { widgetText(103, it) })
    }
}
