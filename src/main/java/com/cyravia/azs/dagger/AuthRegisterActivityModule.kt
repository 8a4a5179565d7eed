/*
 * Gives AuthRegisterActivity's subcomponent an AppRouter wrapping the activity instance
 * dagger.android binds there, via ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity
import dagger.Module
import dagger.Provides

@Module
class AuthRegisterActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: AuthRegisterActivity): AppRouter = provideAppRouterInner(activity)
}
