/*
 * Fills the booked-wash plate with the wash's name, address and distance and the reservation's day
 * and start time. A click anywhere on the plate sends the wash state to the view model's details
 * handler.
 */
package com.cyravia.azs.rocketwash.ui

import com.cyravia.azs.core.utils.TIME_FORMAT
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.models.Reservation
import com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding
import com.cyravia.azs.rocketwash.util.DAY_FORMAT
import com.cyravia.azs.rocketwash.util.DISTANCE_FORMAT
import com.cyravia.azs.rocketwash.util.SERVER_DATE_FORMAT
import com.cyravia.azs.rocketwash.util.getDayDist
import com.cyravia.azs.rocketwash.washes.CarWashState

fun LayoutBookedWashPlateBinding.fill(
    carWashState: CarWashState,
    reservation: Reservation,
    viewModel: DetailsClickableViewModel
) {
    val context = root.context

    tvTitle.trySetText(carWashState.carWash.name)
    tvAddress.trySetText(carWashState.carWash.address)
    tvDistance.trySetText(
        if (carWashState.isUserDist) {
            context.getString(
                R.string.rw_map_distance,
                DISTANCE_FORMAT.format(carWashState.distance)
            )
        } else {
            "..."
        }
    )

    val timeStart = reservation.timeStart
    tvDay.trySetText(
        when (getDayDist(timeStart)) {
            0 -> context.getString(R.string.day_today)
            1 -> context.getString(R.string.day_tomorrow)
            2 -> context.getString(R.string.day_after_tomorrow)
            else -> DAY_FORMAT.format(SERVER_DATE_FORMAT.parse(timeStart))
        }
    )
    // The start time is shown with TIME_FORMAT from the same server date string.
    tvBookedTime.trySetText(TIME_FORMAT.format(SERVER_DATE_FORMAT.parse(timeStart)))

    root.setOnClickListener { viewModel.onWashDetailsClicked(carWashState) }
}
