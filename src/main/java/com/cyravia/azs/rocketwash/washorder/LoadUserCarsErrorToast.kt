/*
 * Given a WashOrderRouter, shows the error_check_internet string resource as a toast.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R

internal object LoadUserCarsErrorToast : (WashOrderRouter) -> Unit {
    override fun invoke(router : WashOrderRouter) {
        router.showToast(R.string.error_check_internet)
    }
}
