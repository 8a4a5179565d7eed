/*
 * Router command that dials the support number in PHONE_SUPPORT.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.PHONE_SUPPORT

object DialSupport : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.dial(PHONE_SUPPORT)
    }

}
