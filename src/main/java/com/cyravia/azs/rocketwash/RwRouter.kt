/*
 * Navigation contract that joins system actions and app routes with the car-wash screen
 * transitions.
 */
package com.cyravia.azs.rocketwash

import com.cyravia.azs.rocketwash.api.models.CarWash

interface RwRouter : SystemRouter, AppRouter {
    fun openAbout()
    fun openAnonymProfile()
    fun openAnonymRegister()
    fun openAuthProfile()
    fun openAuthRegister()
    fun openNearestWashes()
    fun openSignIn()
    fun openWashOrder(carWash: CarWash)
}
