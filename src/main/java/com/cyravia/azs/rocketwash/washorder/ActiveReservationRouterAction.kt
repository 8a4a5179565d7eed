/*
 * Asks the router to show the active-reservation prompt with two callbacks. The first
 * reinitializes RocketWash with the handler's two accounts. The second clears the flag.
 */
package com.cyravia.azs.rocketwash.washorder

internal class ActiveReservationRouterAction(private val handler : ActiveReservationHandler) : (WashOrderRouter) -> Unit {
    override fun invoke(router : WashOrderRouter) {
        router.showHasActiveReservation(
                {
                    handler.viewModel.reinitializeRocketWash(handler.tempAccount, handler.authAccount)
                },
                {
                    val data = handler.viewModel.data
                    // copy changes only hasActiveReservation and assigns a new state, so all other
                    // fields stay as they were.
                    data.value = data.value.copy(hasActiveReservation=false)
                })
    }
}
