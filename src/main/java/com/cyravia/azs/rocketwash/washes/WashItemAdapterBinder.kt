/*
 * Binds one car wash row. onCreate wires a row click to the view model. onBind fills in the name,
 * address, distance and nearest free time from the bound CarWashState. Booked washes show a plate
 * and use green colours, and the rest use blue. The distance is greyed out and shown as an
 * ellipsis when it is not measured from the user.
 */
package com.cyravia.azs.rocketwash.washes

import android.view.View
import com.cyravia.azs.core.util.adapters.AdapterBinder
import com.cyravia.azs.core.utils.TIME_FORMAT
import com.cyravia.azs.core.utils.setTextColorRes
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.tintSrcCompatRes
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.ItemWashBinding
import com.cyravia.azs.rocketwash.util.DAY_FORMAT
import com.cyravia.azs.rocketwash.util.DISTANCE_FORMAT
import com.cyravia.azs.rocketwash.util.SERVER_DATE_FORMAT
import com.cyravia.azs.rocketwash.util.getDayDist

class WashItemAdapterBinder(
    private val vm: WashesViewModel
) : AdapterBinder<ItemWashBinding> {

    override fun onCreate(binding: ItemWashBinding) {
        binding.root.setOnClickListener {
            // binding.item is read when the click happens, so a recycled row reports the item
            // bound to it at that moment.
            vm.onWashDetailsClicked(binding.item!!)
        }
    }

    override fun onBind(binding: ItemWashBinding, position: Int) {
        val item = binding.item!!
        binding.vBookedPlate.isVisible = item is CarWashState.Booked
        binding.tvTitle.setTextColorRes(getTitleColorRes(item))
        binding.tvTitle.text = item.carWash.name
        binding.tvAddress.text = item.carWash.address
        binding.ivDistance.tintSrcCompatRes(getDistColorRes(item))
        binding.tvDistance.setTextColorRes(getDistColorRes(item))
        binding.tvDistance.text = if (item.isUserDist) {
                binding.root.context.getString(R.string.rw_map_distance, DISTANCE_FORMAT.format(item.distance))
            } else {
                "..."
            }
        // Only the first time period counts; a null list, an empty list or a null time all hide
        // the time block and show tvOther.
        val time = item.carWash.timePeriods?.firstOrNull()?.time
        // INVISIBLE rather than GONE keeps both views' space, so switching between them does not
        // shift the layout.
        binding.tvOther.visibility = if (time != null) View.INVISIBLE else View.VISIBLE
        binding.llNearestTime.visibility = if (time != null) View.VISIBLE else View.INVISIBLE
        if (time != null) {
            // A day distance of 0, 1 or 2 gives a relative word; any other value shows the parsed
            // date through DAY_FORMAT.
            binding.tvDay.text = when (getDayDist(time)) {
                0 -> binding.root.context.getString(R.string.day_today)
                1 -> binding.root.context.getString(R.string.day_tomorrow)
                2 -> binding.root.context.getString(R.string.day_after_tomorrow)
                else -> DAY_FORMAT.format(SERVER_DATE_FORMAT.parse(time)!!)
            }
            binding.tvNearestTime.text = TIME_FORMAT.format(SERVER_DATE_FORMAT.parse(time)!!)
        } else {
            binding.tvNearestTime.text = "00:00"
        }
    }

    private fun getTitleColorRes(state: CarWashState) = if (state is CarWashState.Booked) {
            R.color.green
        } else {
            R.color.blue
        }

    /**
     * Grey is checked first: a booked wash without a user-based distance still gets the disabled
     * colour.
     */
    private fun getDistColorRes(state: CarWashState) = if (!state.isUserDist) {
            R.color.disabled
        } else if (state is CarWashState.Booked) {
            R.color.green
        } else {
            R.color.blue
        }
}
