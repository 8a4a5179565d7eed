/*
 * Declares a value that knows how to apply itself to a MapController.
 */
package com.cyravia.azs.rocketwash.washes

interface Coords {
    fun apply(controller: MapController)
}
