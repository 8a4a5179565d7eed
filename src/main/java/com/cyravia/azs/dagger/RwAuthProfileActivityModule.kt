/*
 * Supplies the AppRouter for AuthProfileActivity by handing the injected activity to the shared
 * provideAppRouterInner from ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity

import dagger.Module
import dagger.Provides

@Module
class RwAuthProfileActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: AuthProfileActivity): AppRouter {
        return super.provideAppRouterInner(activity)
    }
}
