/*
 * Registration screen for signed-in users: it hides the sign-in block and divider and builds its
 * view model around an interactor that adds cars through the API and reports them to analytics.
 */
package com.cyravia.azs.rocketwash.user.registration

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics
import javax.inject.Inject

class AuthRegisterActivity : RegisterActivity() {

    /**
     * Both injected fields are read only inside the factory's create, so injection must be
     * complete before the view model is requested.
     */
    @Inject
    lateinit var analytics: RocketWashAnalytics

    @Inject
    lateinit var api: RocketWashApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            llAuth.isVisible = false
            vAuthDivider.isVisible = false
        }
    }

    override fun createVmFactory() = object : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RegisterViewModel(
                interactor = AuthRegisterInteractor(api, analytics),
                carsCatalogue = carsCatalogue,
                schedulers = schedulers
            )
                as T
        }
    }
}
