/*
 * Router command showing the something-went-wrong toast, the same call InfoGenericErrorToast
 * makes.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R

object ParseGenericErrorToast : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.showToast(R.string.error_something_went_wrong)
    }

}
