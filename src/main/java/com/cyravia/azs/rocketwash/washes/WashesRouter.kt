/*
 * Router that extends RwRouter with one navigation action, opening the wash list.
 */
package com.cyravia.azs.rocketwash.washes

import com.cyravia.azs.rocketwash.RwRouter

interface WashesRouter : RwRouter {

    fun openWashList()

}
