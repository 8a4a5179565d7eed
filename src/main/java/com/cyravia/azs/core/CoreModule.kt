/*
 * Dagger module of app-wide singletons: schedulers and an SQLite cache, plus bindings that expose
 * the network and location managers through their interfaces.
 */
package com.cyravia.azs.core

import android.content.Context
import com.cyravia.azs.core.net.CacheProvider
import com.cyravia.azs.core.net.ContextNetManager
import com.cyravia.azs.core.net.NetProvider
import com.cyravia.azs.core.net.SqliteCacheProvider
import com.cyravia.azs.core.services.AppSchedulers
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.services.LocationProvider
import com.cyravia.azs.core.services.Schedulers
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Suppress("unused")
object CoreModule {

    @Provides
    @Singleton
    @JvmStatic
    fun getSchedulers(): Schedulers {
        return AppSchedulers()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun getCacheProvider(context: Context): CacheProvider {
        // Cache database named "gpn_cache" at version 1; clean() runs once when the singleton is
        // first created, before any consumer receives it.
        val cacheProvider = SqliteCacheProvider(context, "gpn_cache", 1)
        cacheProvider.clean()
        return cacheProvider
    }

    @Provides
    @Singleton
    @JvmStatic
    fun getNetProvider(netManager: ContextNetManager): NetProvider {
        // Returns the injected ContextNetManager itself, so NetProvider and ContextNetManager
        // resolve to the same singleton.
        return netManager
    }

    @Provides
    @Singleton
    @JvmStatic
    fun getLocationProvider(locationManager: LocationManager): LocationProvider {
        return locationManager
    }
}
