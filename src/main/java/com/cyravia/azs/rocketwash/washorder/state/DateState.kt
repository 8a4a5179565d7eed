/*
 * Date-step state holding the selected date, its time slots and an optional picked time.
 */
package com.cyravia.azs.rocketwash.washorder.state

import com.cyravia.azs.rocketwash.util.getDayDist

data class DateState(
    override val isLoading: Boolean,
    val selectedDate: String,
    val availableTimes: List<String>,
    val pickedTime: String?
) : LoadableState {
    /**
     * Lazy, so getDayDist runs at most once per instance, and going back is allowed only when the
     * result is above zero.
     */
    val isDayBackAvailable: Boolean by lazy { getDayDist(selectedDate) > 0 }
    /**
     * Going forward is allowed while the distance is below six, that is from zero through five.
     */
    val isDayNextAvailable: Boolean by lazy { getDayDist(selectedDate) < 6 }
}
