package com.cyravia.azs.host

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.cyravia.azs.MainApplication
import com.cyravia.azs.data.PREFERENCE_FILENAME
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository
import stubs.keystore.AndroidKeyStoreProvider
import stubs.server.StandInServer

/**
 * Base of the tests that run the app: the stand-in server is up and the app points at it before Robolectric creates
 * MainApplication, and the device's keystore stand-in is installed. One server serves each Robolectric sandbox.
 */
abstract class ServerTest {
    companion object {
        val server: StandInServer by lazy { StandInServer().start() }

        @JvmStatic
        @BeforeClass
        fun startServer() {
            AndroidKeyStoreProvider.install()
            // Test classes of another Robolectric configuration run in another sandbox with a server of its own:
            // the app of each class talks to its class's server.
            System.setProperty("azs.server", server.url)
        }
    }

    /** A logged-in loyalty user: the session the server opened for [phone], as the login leaves it. */
    protected open fun login(phone: String) {
        // The fuel module's token and card caches live in its singletons: a previous user signed out (AzsGo.clearData).
        AzsGo.clearToken()
        PaymentRepository.reset()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.sessionPreferences.saveSession(server.accounts.openSession(phone))
        app.getSharedPreferences(PREFERENCE_FILENAME, 0).edit().putString("phoneNumber", phone).commit()
    }

    /** The app started on the main screen's [page]. */
    protected fun openTab(page: MainFragmentPage) = AppHost().start(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainFragment.EXTRA_KEY_OPEN_PAGE, page.ordinal))

    /** A device app that answers [intent] (a dialer, a maps app). */
    protected fun installAppFor(intent: Intent) = shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "device.app"; name = "device.app.Main" } })
}
