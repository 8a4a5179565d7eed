/*
 * Base for sign-in fragments: each subclass shares SignInViewModel and SignState, and takes its
 * SignRouter from the host when attached.
 */
package com.cyravia.azs.rocketwash.auth

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.rocketwash.RouterHolder
import com.cyravia.azs.rocketwash.SignRouter

abstract class BaseAuthFragment<Binding : ViewDataBinding> : BaseFragment<SignState, SignInViewModel, Binding>(),
        RouterHolder<SignRouter> {
    /**
     * Set in onAttach, so reading it earlier throws.
     */
    override lateinit var router: SignRouter
    override val vmClass: Class<SignInViewModel> = SignInViewModel::class.java

    /**
     * The host context must implement RouterHolder<SignRouter>, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity provides the sign-in router
        router = (context as RouterHolder<SignRouter>).router
    }
}
