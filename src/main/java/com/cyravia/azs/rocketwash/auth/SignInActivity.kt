/*
 * Hosts the sign-in flow in one fragment container. The router wraps this activity, the container
 * id and the injected AppRouter, the phone page opens only on a fresh start, and commands emitted
 * by the view model run against the router. Rendering is left to fragments, so applyChanges is
 * empty.
 */
package com.cyravia.azs.rocketwash.auth

import android.os.Bundle

import com.cyravia.azs.base.BaseActivity
import com.cyravia.azs.rocketwash.ActivitySignInRouter
import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RouterHolder
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.SignRouter

import javax.inject.Inject

class SignInActivity : BaseActivity<SignState, SignInViewModel>(), RouterHolder<SignRouter> {

    override val layoutRes: Int
        get() = R.layout.activity_fragment_container

    override val vmClass: Class<SignInViewModel>
        get() = SignInViewModel::class.java

    @Inject
    lateinit var appRouter: AppRouter

    /**
     * Lazy, so appRouter is read on first use rather than at construction.
     */
    override val router: SignRouter
            by lazy { ActivitySignInRouter(this, R.id.fragmentContainer, RwActivityRouter(this, appRouter)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so a restored activity does not open the first page
        // again.
        if (savedInstanceState == null) {
            router.openPhonePage()
        }
        // A null command is skipped.
        viewModel.commandHorn.observe(this) { command ->
            command?.invoke(router)
        }
    }

    override fun applyChanges(state: SignState) {
    }
}
