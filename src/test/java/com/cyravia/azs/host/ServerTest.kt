package com.cyravia.azs.host

import org.junit.BeforeClass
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
}
