/*
 * Router command that opens a wash order for the carWash held in washState.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.washes.CarWashState

class OpenWashOrder(private val washState: CarWashState) : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.openWashOrder(washState.carWash)
    }

}
