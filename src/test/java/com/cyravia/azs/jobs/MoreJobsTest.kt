package com.cyravia.azs.jobs

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cyravia.azs.GpnWorkManagerInitializer
import com.cyravia.azs.MainApplication
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.partners.fines.FinesChecker
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.services.ContentServiceJob
import com.cyravia.azs.services.MyMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    /** The user [phone] is logged in: the app keeps the session the server opened. */
    @Suppress("UNCHECKED_CAST")
    private fun push(host: AppHost, vararg data: Pair<String, String>) = host.service(MyMessagingService::class.java)
        .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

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
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://m.loyalty.example/appshare"))
        assertTrue(ShadowLog.getLogsForTag("Answers").any { "Share" in it.msg })
        host.step("tap:terms_conditions")
        assertEquals("NativeLikeWebViewActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun `my appeals - the list from the server, then one appeal with the desk's answer`() {
        val phone = "79001110097"
        val first = server.appeals.open(phone, "Не начислены баллы", "Заправка 12 марта", azs = "12")
        server.appeals.open(phone, "Ошибка в приложении", "", source = 3)
        server.appeals.answer(phone, first, "Баллы начислены")
        val host = AppHost().start()
        login(phone)
        host.step("tap:tab_settings").step("tap:appeals").settle(1500)
        assertTrue(host.texts().containsAll(listOf("Не начислены баллы", "Ошибка в приложении")))

        host.step("tap:Не начислены баллы")
        assertEquals("AppealActivity", host.activity.javaClass.simpleName)
        assertTrue(host.texts().containsAll(listOf("Не начислены баллы", "Заправка 12 марта", "Баллы начислены")))
    }

    @Test
    fun `appeals without login ask to log in and lead to the card tab`() {
        val host = AppHost().start().step("tap:tab_settings").step("tap:appeals")
        host.step("tap:ОК")
        assertTrue(host.texts().contains("Вход в личный кабинет"))
    }

    @Test
    fun `a push shows a notification, and its tap opens the link in the browser`() {
        val host = AppHost().start()
        push(host, "title" to "Скидка на дизель", "body" to "Только сегодня", "deeplink" to "https://www.loyalty.example/promo")
        val n = notifications().single()
        assertEquals("Скидка на дизель", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Только сегодня", n.extras.getString(Notification.EXTRA_TEXT))

        n.contentIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://www.loyalty.example/promo", it.dataString)
        }
        assertTrue(ShadowLog.getLogsForTag("Answers").any { "Push notification opened" in it.msg })
    }

    @Test
    fun `a services push shows two notifications and opens the services tab, a push without body shows none`() {
        val host = AppHost().start()
        push(host, "title" to "Мойка")
        assertTrue(notifications().isEmpty())
        push(host, "body" to "Новая мойка рядом", "deeplink" to "gpn://services-screen")
        assertEquals(2, notifications().size)
        notifications().last().contentIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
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
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionCode, SharedInstances.preferenceManager.getSavedAppVersionRegid())
    }

    @Test
    fun `the app starts WorkManager with the daily fines check, and logs through its logger`() {
        AppHost().start()
        // Android creates the manifest's providers before the app runs (Robolectric doesn't); WorkManager's statics outlive a test's app.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }
        Robolectric.setupContentProvider(GpnWorkManagerInitializer::class.java, "com.cyravia.azs.workmanager-init")
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(FinesChecker::class.java.simpleName).get()
        assertEquals(1, work.size)
        assertFalse(work[0].state.isFinished)
        assertTrue(ShadowLog.getLogs().any { it.type >= android.util.Log.INFO })
    }

    @Test
    fun `loaded content schedules the background refresh job for the next midday`() {
        AppHost().start()
        val job = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single { it.service.className == ContentServiceJob::class.java.name }
        assertTrue(job.minLatencyMillis in 1..24 * 3600_000L)
    }
}
