/*
 * Supplies the AppRouter for RwAboutActivity by handing the injected activity to the shared
 * provideAppRouterInner from ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.about.RwAboutActivity

import dagger.Module
import dagger.Provides

@Module
class RwAboutActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: RwAboutActivity): AppRouter {
        return super.provideAppRouterInner(activity)
    }
}
