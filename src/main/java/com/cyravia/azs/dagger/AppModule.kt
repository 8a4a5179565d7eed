/*
 * Provides application-scoped objects for AppComponent: profile and region sources backed by
 * stored preferences, the application Context and SharedPreferences, a ViewModel factory, a
 * Facebook event logger and analytics trackers. As a Kotlin object, its @Provides methods carry
 * @JvmStatic so Dagger can call them without an instance. Context comes from the MainApplication
 * bound by AppComponent's builder and feeds the logger and SharedPreferences providers.
 */
package com.cyravia.azs.dagger

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import com.facebook.appevents.AppEventsLogger
import com.cyravia.azs.MainApplication
import com.cyravia.azs.base.ViewModelFactory
import com.cyravia.azs.core.services.EventTracker
import com.cyravia.azs.core.services.RegionProvider
import com.cyravia.azs.data.PREFERENCE_FILENAME
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.preferences.UserSettingsPreferences
import com.cyravia.azs.rocketwash.auth.ProfileProvider
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.services.analytics.TrackingFinesAnalytics
import com.cyravia.azs.services.analytics.YandexTracker
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

/**
 * This module is used to bind anything that is application-wide.
 */
@Module(subcomponents = [ViewModelSubComponent::class])
object AppModule {
    @Provides
    @JvmStatic
    @Singleton
    fun providePhone(
        userSettingsPreferences: UserSettingsPreferences,
        preferenceManager: PreferenceManager
    ): ProfileProvider {
        return object : ProfileProvider {
            override fun retrievePhone(): Single<String> {
                return userSettingsPreferences.getPhoneNumber().toSingle()
            }

            override fun retrieveCard(): Single<String> {
                // Reads the saved card on each subscription; a null card number becomes an empty
                // string, so the Single never emits null, which RxJava 2 does not allow.
                return Single.fromCallable {
                    preferenceManager.getSavedCardNumber() ?: ""
                }
            }
        }
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideRegionProvider(preferenceManager: PreferenceManager): RegionProvider {
        return object : RegionProvider {
            override fun provideRegion(): Observable<Region> {
                return preferenceManager.observeRegion()
            }
        }
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideContext(application: MainApplication): Context {
        // Binds the application context rather than an Activity, so the singletons holding it do
        // not keep a screen alive.
        return application.applicationContext
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideViewModelFactory(viewModelSubComponent: ViewModelSubComponent.Builder): ViewModelProvider.Factory {
        // The factory is a singleton, so the subcomponent is built once and every ViewModel the
        // factory creates comes from that one ViewModelSubComponent instance.
        return ViewModelFactory(viewModelSubComponent.build())
    }

    @Provides
    @JvmStatic
    @Singleton
    fun providePixel(context: Context): AppEventsLogger {
        return AppEventsLogger.newLogger(context)
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideAppPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideAppEventTracker(): EventTracker {
        return YandexTracker()
    }

    @Singleton
    @Provides
    @JvmStatic
    fun provideFinesAnalytics(eventTracker: EventTracker): FinesAnalytics {
        // FinesAnalytics wraps the singleton EventTracker above, so fines events go through the
        // same tracker.
        return TrackingFinesAnalytics(eventTracker)
    }
}
