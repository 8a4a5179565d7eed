/*
 * Tests the traffic-fines flows from login with vehicle documents to payment, plus the background
 * check and its notification. signIn opens the fines entry on the services tab, logs in and waits
 * out the list's refresh. document seeds the server with an extra document copied from the one
 * already seeded under "7712345678/2", so each test gets its own fines and payments. Tests assert
 * on shown texts, activity classes and the server's fines state. Flags they switch on the server,
 * such as approve, are reset in finally so later tests see the default.
 */
package com.cyravia.azs.jobs

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.cyravia.azs.R
import com.cyravia.azs.host.AppHost
import com.cyravia.azs.ui.routers.MainFragmentPage.SERVICES_PAGE_FRAGMENT
import com.cyravia.azs.host.ServerTest
import com.cyravia.azs.partners.DisclaimerAcitivty
import com.cyravia.azs.partners.fines.FinesActivity
import com.cyravia.azs.partners.fines.FinesChecker
import com.cyravia.azs.partners.fines.finedetails.FineActivity
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity
import com.cyravia.azs.partners.fines.help.HelpActivity
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity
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
import org.robolectric.shadows.ShadowPopupMenu

/** On a tall screen, so that lists show all their rows, laid out as on a device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinesJobsTest : ServerTest() {
    /**
     * Used for string resources and for Robolectric shadows of the application.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Opens fines from the services tab and logs in with the documents given. */
    private fun signIn(sts: String, dl: String = ""): AppHost {
        val host = openTab(SERVICES_PAGE_FRAGMENT).step("tap:Штрафы ГИБДД")
        host.step("type:et_sts=$sts")
        // An empty dl means only the registration certificate is entered.
        if (dl.isNotEmpty()) host.step("type:driver_licence_number=$dl")
        host.step("tap:sign_in_button").settle(1500)
        // The stored fines show first, the server's after them; under load that takes longer than a settle.
        repeat(20) { if ((host.activity.findViewById<android.view.View>(R.id.refresh) as? SwipeRefreshLayout)?.isRefreshing != false) host.settle(500) }
        return host
    }

    /** A document of the fines service with [fines] fines copied from the seeded ones and [payments] payments. */
    private fun document(key: String, fines: Int = 1, payments: Int = 0) {
        // getValue throws if the seeded document is missing, so every copy starts from the same
        // fine and payment.
        val seed = server.fines.docs.getValue("7712345678/2")
        server.fines.docs[key] = stubs.server.FinesServer.Doc(
            MutableList(fines) { n -> seed.fines[0].deepCopy().apply { addProperty("uin", "$key-$n".filter(Char::isDigit) + n) } },
            MutableList(payments) { n -> seed.payments[0].deepCopy().apply { addProperty("id", 5000 + n); addProperty("date", 1760000000 - n) } })
    }

    @Test
    fun `log in with a registration certificate and a driver licence`() {
        val host = signIn("7712345678", "5012345678")
        assertTrue("${host.activity} ${host.texts()}", host.activity is FinesActivity)
        // Document numbers are shown split into groups, "7712345678" as "77 12 345678".
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("СТС 77 12 345678", "ВУ 50 12 345678", "Неоплаченные", "Оплаченные")))
    }

    @Test
    fun `the current unpaid fines of both documents`() {
        val host = signIn("7712345678", "5012345678")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Превышение скорости на 20-40 км/ч",
            "Остановка в запрещённом месте", "Непристёгнутый ремень безопасности")))
    }

    @Test
    fun `the paid fines history, a page at a time`() {
        // 55 payments and no fines, enough for the history to need more than one page.
        document("7700000057/2", fines = 0, payments = 55)
        val host = signIn("7700000057").step("tap:Оплаченные")
        val list = host.find("fines_history_list") as RecyclerView
        assertTrue(host.texts().contains("Оплачено со скидкой"))
        // Each round scrolls to the last row and settles, so that the next page loads. A final
        // count of exactly 55 also means no loading row is left at the end.
        repeat(2) { list.scrollToPosition(list.adapter!!.itemCount - 1); host.settle(700) }
        assertEquals(55, list.adapter!!.itemCount)
    }

    @Test
    fun `add and remove a document, then sign out`() {
        document("7700000058/2")
        val host = signIn("7700000058")
        host.step("tap:Добавить ещё СТС").step("type:et_sts=7700005858")
        host.step("tap:Добавить")
        assertTrue(host.texts().toString(), host.texts().contains("СТС 77 00 005858"))

        (host.find("rv_docs") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_close)!!.performClick()
        host.settle()
        assertFalse(host.texts().contains("СТС 77 00 005858"))

        host.step("tap:iv_overflow")
        // Runs the latest popup menu's first item through the menu itself.
        ShadowPopupMenu.getLatestPopupMenu().menu.let { it.performIdentifierAction(it.getItem(0).itemId, 0) }
        // The dialog's button labelled action_close confirms. Seeing the sign-in button again
        // shows the session ended.
        host.settle(300).step("tap:" + app.getString(R.string.action_close))
        assertTrue(host.texts().toString(), host.find("sign_in_button").isShown)
    }

    @Test
    fun `a fine's details`() {
        // Tapping a fine's title opens FineActivity for that fine.
        val host = signIn("7712345678").step("tap:Остановка в запрещённом месте")
        assertTrue("${host.activity} ${host.texts()}", host.activity is FineActivity)
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("18810177230000000102", "Москва, ул. Тверская, 12", "12.16.4")))
    }

    @Test
    fun `a paid fine's details`() {
        val host = signIn("7712345678").step("tap:Оплаченные")
        assertFalse((host.find("refresh") as SwipeRefreshLayout).isRefreshing)
        // The one payment, and no loading row after it: a list shorter than a page has nothing more to load.
        assertEquals(1, (host.find("fines_history_list") as RecyclerView).adapter!!.itemCount)
        host.step("tap:Оплачено со скидкой")
        assertTrue("${host.activity} ${host.texts()}", host.activity is FineHistoryActivity)
        assertTrue(host.texts().toString(), host.texts().contains("18810177230000000100"))
    }

    @Test
    fun `pay a fine in the web view`() {
        document("7700000061/2", fines = 1)
        val host = signIn("7700000061").step("tap:Превышение скорости на 20-40 км/ч").step("tap:pay_button")
        assertTrue("${host.activity} ${host.texts()}", host.activity is NativeLikeWebViewActivity)
        // Makes the stub accept the payment. It is reset in finally, so a failing assertion cannot
        // carry it into other tests.
        server.fines.approve = true
        try {
            assertTrue(host.page().contains("принят"))
        } finally {
            server.fines.approve = false
        }
        // Follows the page's return link, then loads the page it leads to before going back.
        host.link("Вернуться в приложение")
        host.page()
        host.step("back").settle()
        assertTrue("${host.activity} ${host.texts()}", host.activity is FinesActivity)
        assertTrue(host.texts().toString(), host.texts().contains(app.getString(R.string.fines_current_stub)))
        // The accepted payment is recorded on the server as the document's one payment.
        assertEquals(1, server.fines.docs.getValue("7700000061/2").payments.size)
    }

    @Test
    fun `the bank declining a payment leaves the fine unpaid and the details open`() {
        document("7700000062/2", fines = 1)
        val host = signIn("7700000062").step("tap:Превышение скорости на 20-40 км/ч").step("tap:pay_button")
        // With approve left false, the stub's bank declines the payment.
        assertTrue(host.page().contains("Банк отклонил платёж"))
        host.step("back")
        assertTrue("${host.activity} ${host.texts()}", host.activity is FineActivity)
        // The declined fine is still on the server.
        assertEquals(1, server.fines.docs.getValue("7700000062/2").fines.size)
    }

    @Test
    fun `fines help - mail, call and the disclaimer`() {
        // Registers an app for the dial intent, so clicking the call item has an activity to
        // start.
        installAppFor(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + app.getString(R.string.fine_help_call))))
        val host = signIn("7712345678").step("tap:help")
        assertTrue("${host.activity} ${host.texts()}", host.activity is HelpActivity)
        host.find("fine_help_email").performClick()
        // The mail is started as a chooser: the mailto intent is read from the started intent's
        // EXTRA_INTENT.
        assertEquals("mailto:support@fines.example",
            shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        host.find("fine_help_call").performClick()
        assertEquals("tel:" + app.getString(R.string.fine_help_call), shadowOf(app).nextStartedActivity.dataString)
        host.step("tap:fine_help_security")
        assertTrue("${host.activity} ${host.texts()}", host.activity is DisclaimerAcitivty)
        assertTrue(host.texts().contains(app.getString(R.string.fine_help_security_title)))
    }

    @Test
    fun `the daily check notifies of fines and the notification opens them`() {
        document("7700000063/2", fines = 2)
        signIn("7700000063")
        // Signing in has enqueued the unique work named FinesChecker, which waits in ENQUEUED
        // until its time comes.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FinesChecker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // WorkManager's part when the period is due: the worker from its factory, run on a background thread.
        val wm = WorkManagerImpl.getInstance(app)
        // Builds the parameters from the WorkManager instance's own executors, worker factory and
        // updaters, with the work's id and tags, empty input and run attempt 0.
        val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.processor, wm.workTaskExecutor))
        // Creates the worker through the configured factory, falling back to FinesChecker's class
        // name. !! fails the test if no worker comes back.
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, FinesChecker::class.java.name, params)!!
        // get() blocks until the work finishes, so the notification exists afterwards.
        worker.startWork().get()

        // Exactly one notification is posted, and its title carries the count of the two seeded
        // fines.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(shadowOf(notification).contentTitle.contains("2"))
        // Starting the app with the notification's saved intent must open the fines list.
        val host = AppHost().start(shadowOf(notification.contentIntent).savedIntent)
        assertTrue("${host.activity} ${host.texts()}", host.activity is FinesActivity)
        assertTrue(host.texts().contains("Превышение скорости на 20-40 км/ч"))
    }

    @Test
    fun `a document the fines service rejects shows its error, a short one can't be sent`() {
        val host = openTab(SERVICES_PAGE_FRAGMENT).step("tap:Штрафы ГИБДД").step("type:et_sts=77123456")
        // An eight-character number keeps sign-in disabled.
        assertFalse(host.find("sign_in_button").isEnabled)
        // A number of full length but with letters can be sent; the server rejects it.
        host.step("type:et_sts=77ZZ123456").step("tap:sign_in_button")
        // The error comes with the server's answer to the list's request.
        repeat(20) { if ("Неверный номер документа" !in host.texts()) host.settle(500) }
        assertTrue(host.texts().toString(), host.texts().contains("Неверный номер документа"))
    }
}
