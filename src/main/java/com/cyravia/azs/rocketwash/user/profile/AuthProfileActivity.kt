/*
 * Supplies the profile screen's view model for a signed-in user. It wires ProfileViewModel to an
 * interactor backed by RocketWashApi and, unlike the anonymous variant, passes no profile
 * provider.
 */
package com.cyravia.azs.rocketwash.user.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyravia.azs.rocketwash.api.RocketWashApi

import javax.inject.Inject

class AuthProfileActivity : ProfileActivity() {
    @Inject lateinit var api: RocketWashApi

    override fun createVmFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so any requested modelClass gets this ProfileViewModel.
                return ProfileViewModel(
                        AuthProfileInteractor(api), carsCatalogue, authorizer, schedulers
                ) as T
            }
        }
    }
}
