package com.cyravia.azs.rocketwash.washorder

/**
 * Router command that passes a fixed support number to the router's dial action.
 */
object DialSupport : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.dial("8 (800) 555-01-00")
    }

}
