/*
 * Supplies a SignInViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.rocketwash.auth.SignInViewModel

import java.util.concurrent.Callable

internal class SignInViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<SignInViewModel> {

    override fun call(): SignInViewModel = viewModelSubComponent.signInViewModel()

}
