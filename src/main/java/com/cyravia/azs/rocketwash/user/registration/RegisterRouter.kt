/*
 * Joins app navigation and car-selection navigation into one router type.
 */
package com.cyravia.azs.rocketwash.user.registration

import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.user.CarSelectionRouter

interface RegisterRouter : RwRouter, CarSelectionRouter {
}
