/*
 * Router command showing the check-internet toast, the same call ParseInternetErrorToast makes.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R

object InfoInternetErrorToast : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.showToast(R.string.error_check_internet)
    }


}
