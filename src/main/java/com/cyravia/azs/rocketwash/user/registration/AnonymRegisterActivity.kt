/*
 * Registration screen for users who are not signed in: it shows the sign-in block, which opens
 * sign-in, and builds its view model around an interactor that keeps added cars in the
 * authorizer's account.
 */
package com.cyravia.azs.rocketwash.user.registration

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.rocketwash.api.Authorizer
import javax.inject.Inject

class AnonymRegisterActivity : RegisterActivity() {

    /**
     * Read only when the factory's create runs, so injection must finish before the view model is
     * built.
     */
    @Inject
    lateinit var authorizer: Authorizer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            llAuth.isVisible = true
            vAuthDivider.isVisible = true

            btnAuth.setOnClickListener { router.openSignIn() }
        }
    }

    override fun createVmFactory() = object : ViewModelProvider.Factory {

        // Ignores modelClass and always builds a RegisterViewModel, so the unchecked cast holds
        // only when that type is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegisterViewModel(
                interactor = AnonymRegisterInteractor(authorizer),
                carsCatalogue = carsCatalogue,
                schedulers = schedulers
            )
                as T
        }
    }
}
