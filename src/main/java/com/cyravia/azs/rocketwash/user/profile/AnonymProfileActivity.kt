/*
 * Supplies the profile screen's view model for a user who is not signed in. It builds
 * ProfileViewModel around an interactor that edits the account held in memory, and also hands it
 * the injected profileProvider.
 */
package com.cyravia.azs.rocketwash.user.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyravia.azs.rocketwash.auth.ProfileProvider

import javax.inject.Inject

class AnonymProfileActivity : ProfileActivity() {
    @Inject lateinit var profileProvider: ProfileProvider

    override fun createVmFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast means this factory returns a ProfileViewModel whatever
                // modelClass is asked for.
                return ProfileViewModel(
                        AnonymProfileInteractor(authorizer), carsCatalogue, authorizer, schedulers, profileProvider
                ) as T
            }
        }
    }
}
