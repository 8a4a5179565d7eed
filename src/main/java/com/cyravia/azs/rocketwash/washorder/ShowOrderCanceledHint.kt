/*
 * Router action that asks the router to show the order-canceled hint.
 */
package com.cyravia.azs.rocketwash.washorder

internal object ShowOrderCanceledHint : (WashOrderRouter) -> Unit {
    override fun invoke(router : WashOrderRouter) {
        router.showOrderCanceledHint()
    }
}
