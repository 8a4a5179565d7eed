/*
 * Supplies the AppRouter for AnonymProfileActivity by handing the injected activity to the shared
 * provideAppRouterInner from ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity

import dagger.Module
import dagger.Provides

@Module
class RwAnonymProfileActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: AnonymProfileActivity): AppRouter {
        return super.provideAppRouterInner(activity)
    }
}
