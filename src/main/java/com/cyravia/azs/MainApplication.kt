/*
 * Builds the Dagger graph and then starts the app-wide services. DaggerApplication.onCreate calls
 * applicationInjector and injects the @Inject fields of this object. applicationInjector keeps the
 * component in the companion, where code outside injection reads it. The onCreate override then
 * hands the injected objects and some new helpers to SharedInstances and initializes AzsGo. After
 * that it starts the token updater, registers the network receiver and builds the notification
 * channels. The companion's lateinit fields throw UninitializedPropertyAccessException if they are
 * read before they are set.
 */
package com.cyravia.azs

import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.fragment.app.Fragment
import com.cyravia.azs.api.Api
import com.cyravia.azs.azsgo.AzsGoTokenManager
import com.cyravia.azs.core.net.ContextNetManager
import com.cyravia.azs.core.net.NetworkChangeReceiver
import com.cyravia.azs.core.services.EventTracker
import com.cyravia.azs.dagger.AppComponent
import com.cyravia.azs.dagger.DaggerAppComponent
import com.cyravia.azs.shared.RepositoryModule
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.data.db.Db
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.preferences.VirtualCobrandPreferences
import com.cyravia.azs.services.AppNotifications
import com.cyravia.azs.services.ImageManager
import com.cyravia.azs.services.ThreadUtils
import com.cyravia.azs.services.analytics.Analytics
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage
import com.facebook.appevents.AppEventsLogger
import com.google.crypto.tink.config.TinkConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerApplication
import ru.lannevel.azsgo.AzsGo
import javax.inject.Inject

class MainApplication : DaggerApplication() {

    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var serviceInjector: DispatchingAndroidInjector<Service>
    @Inject lateinit var appEventTracker: EventTracker
    @Inject lateinit var appPreferences: SharedPreferences
    @Inject lateinit var sessionPreferences: SessionPreferences
    @Inject lateinit var virtualCobrandPreferences: VirtualCobrandPreferences
    @Inject lateinit var prefManager: PreferenceManager
    @Inject lateinit var connectionManager: ContextNetManager
    @Inject lateinit var networkChangeReceiver: NetworkChangeReceiver
    @Inject lateinit var api: Api
    @Inject lateinit var db: Db
    @Inject lateinit var finesAnalytics: FinesAnalytics
    @Inject lateinit var fineHistoryStorage: FineHistoryStorage
    @Inject lateinit var azsGoTokenManager: AzsGoTokenManager

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The same component is both stored globally and returned as the injector
        // DaggerApplication uses for this object.
        appComponent = DaggerAppComponent.builder().create(this) as AppComponent
        return appComponent
    }

    override fun onCreate() {
        // Set before super.onCreate, so the global context is already there while injection runs
        // inside it.
        context = this
        // This call injects the @Inject fields. Every field read below depends on it, because a
        // lateinit field read before injection throws.
        super.onCreate()
        // Registers Tink's key managers so that primitives can be obtained from keysets afterward.
        TinkConfig.register()
        // The logger level is VERBOSE in debug builds and INFO otherwise.
        SharedInstances.injectDependencies(
            RepositoryModule(), ImageManager(this), ThreadUtils(),
            Logger(this, if (BuildConfig.DEBUG) Log.VERBOSE else Log.INFO), appPreferences, prefManager,
            Analytics(appEventTracker), api, db, AppEventsLogger.newLogger(this)
        )
        // AzsGo is initialized before its token manager starts updating.
        AzsGo.initialize(this)
        azsGoTokenManager.initTokenUpdater()
        connectionManager.registerNetworkChangeReceiver(networkChangeReceiver)
        AppNotifications(this, finesAnalytics).buildChannels()
    }

    companion object {
        /**
         * Set in applicationInjector and read through the companion.
         */
        lateinit var appComponent: AppComponent
        lateinit var context: Context
    }
}
