/*
 * Supplies the AppRouter for WashOrderActivity by handing the injected activity to the shared
 * provideAppRouterInner from ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity

import dagger.Module
import dagger.Provides

@Module
class WashOrderActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: WashOrderActivity): AppRouter {
        return super.provideAppRouterInner(activity)
    }
}
