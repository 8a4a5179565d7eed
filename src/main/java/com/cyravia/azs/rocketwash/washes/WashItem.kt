/*
 * Pairs a car wash state with the map marker that shows it.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.model.Marker

class WashItem(
    val washState: CarWashState,
    val marker: Marker
)
