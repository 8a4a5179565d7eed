/*
 * Gives AnonymRegisterActivity's subcomponent an AppRouter wrapping the activity instance
 * dagger.android binds there, via ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity
import dagger.Module
import dagger.Provides

@Module
class AnonymRegisterActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: AnonymRegisterActivity): AppRouter = provideAppRouterInner(activity)
}
