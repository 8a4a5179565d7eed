/*
 * Supplies the AppRouter for SignInActivity by handing the injected activity to the shared
 * provideAppRouterInner from ActivityBaseModule.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.auth.SignInActivity

import dagger.Module
import dagger.Provides

@Module
class SignInActivityModule : ActivityBaseModule {

    @Provides
    fun provideAppRouter(activity: SignInActivity): AppRouter {
        return super.provideAppRouterInner(activity)
    }
}
