package com.cyravia.azs.rocketwash

import android.content.SharedPreferences

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyravia.azs.core.net.CacheProvider
import com.cyravia.azs.core.net.GpnRetrofitProxy
import com.cyravia.azs.core.net.NetProvider
import com.cyravia.azs.core.net.serverUrl
import com.cyravia.azs.core.services.EventTracker
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.PreferenceAuthorizer
import com.cyravia.azs.rocketwash.api.ProfileService
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.api.RocketWashGsonConverterFactory
import com.cyravia.azs.rocketwash.auth.InMemoryTimerProvider
import com.cyravia.azs.rocketwash.auth.TimerProvider
import com.cyravia.azs.rocketwash.user.ApiCarsCatalogue
import com.cyravia.azs.rocketwash.user.CarsCatalogue
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics
import com.cyravia.azs.rocketwash.util.TrackingRocketWashAnalytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
object RocketWashModule {

    @JvmStatic
    @Singleton
    @Provides
    fun provideRocketWash(
        carsCatalogue: CarsCatalogue,
        profileService: ProfileService,
        api: RocketWashApi
    ): RocketWash = RocketWash(carsCatalogue, profileService, api)

    @JvmStatic
    @Singleton
    @Provides
    fun provideCarCatalogue(
        api: RocketWashApi,
        schedulers: Schedulers
    ): CarsCatalogue = ApiCarsCatalogue(api, schedulers)

    @JvmStatic
    @Singleton
    @Provides
    fun provideProfileService(
        api: RocketWashApi,
        authorizer: Authorizer,
        schedulers: Schedulers
    ): ProfileService = ProfileService(authorizer, api, schedulers)

    /**
     * The Retrofit-backed api is reachable only wrapped in AuthApi, because provideOriginApi is
     * not a Dagger provider.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideApi(
        gson: Gson,
        cacheProvider: CacheProvider,
        netProvider: NetProvider,
        authorizer: Authorizer
    ): RocketWashApi = AuthApi(
        provideOriginApi(gson, cacheProvider, netProvider, authorizer),
        authorizer
    )

    /**
     * Logging is added before the auth interceptor, so it sees each request before the session
     * header is attached.
     */
    private fun provideOriginApi(
        gson: Gson,
        cacheProvider: CacheProvider,
        netProvider: NetProvider,
        authorizer: Authorizer
    ): RocketWashApi = GpnRetrofitProxy(
        gson,
        cacheProvider,
        netProvider,
        serverUrl("https://beta.carwash-api.example/v4/"),
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(logLevel()))
            .addInterceptor(provideAuthInterceptor(authorizer))
            .build(),
        // the default converter factory is replaced, not wrapped
        { converterGson: Gson, _ -> RocketWashGsonConverterFactory(converterGson) }
    ).create(RocketWashApi::class.java)

    /**
     * With NONE the logging interceptor writes nothing; raising the level logs traffic for every
     * request.
     */
    private fun logLevel(): HttpLoggingInterceptor.Level {
        return HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Authorization is checked on each request rather than once, so a sign-in or sign-out applies
     * to the next call.
     */
    private fun provideAuthInterceptor(
        authorizer: Authorizer
    ): Interceptor = Interceptor { chain ->
        val request = chain.request()
        chain.proceed(
            if (authorizer.isAuthorized()) {
                // addHeader appends, so a request that already carries this header ends up with
                // two values.
                request.newBuilder()
                    .addHeader("X-Rocketwash-Session-Id", authorizer.account.sessionId)
                    .build()
            } else request
        )
    }

    @JvmStatic
    @Singleton
    @Provides
    fun provideAuth(
        appPreference: SharedPreferences,
        gson: Gson
    ): Authorizer = PreferenceAuthorizer(appPreference, gson)

    /**
     * Maps camelCase fields to snake_case names, e.g. sessionId to session_id. The Authorizer and
     * the api converter both get this instance.
     */
    @JvmStatic
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    @JvmStatic
    @Singleton
    @Provides
    fun provideTimerProvider(
        schedulers: Schedulers
    ): TimerProvider = InMemoryTimerProvider(schedulers)

    @JvmStatic
    @Singleton
    @Provides
    fun provideAnalytics(
        tracker: EventTracker
    ): RocketWashAnalytics = TrackingRocketWashAnalytics(tracker)

}
