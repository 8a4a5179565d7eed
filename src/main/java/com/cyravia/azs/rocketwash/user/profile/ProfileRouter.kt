/*
 * Profile screen navigation: the base and car-selection routes, plus a leave dialog that takes a
 * callback.
 */
package com.cyravia.azs.rocketwash.user.profile

import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.user.CarSelectionRouter

interface ProfileRouter : RwRouter, CarSelectionRouter {
    fun showLeaveDialog(positive: () -> Unit)
}
