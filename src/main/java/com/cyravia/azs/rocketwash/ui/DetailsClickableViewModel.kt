/*
 * Lets a bound wash plate report a click on a wash's details.
 */
package com.cyravia.azs.rocketwash.ui

import com.cyravia.azs.rocketwash.washes.CarWashState

interface DetailsClickableViewModel {

    fun onWashDetailsClicked(washState: CarWashState)
}
