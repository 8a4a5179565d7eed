/*
 * Router command that starts sign-in with a new account when invoked.
 */
package com.cyravia.azs.rocketwash.washorder

object AuthWithNewAccount : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.authWithNewAccount()
    }

}
