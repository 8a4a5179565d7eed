/*
 * Renders the date-and-time step of a wash order. While the step is current, it shows a grid of
 * available times and buttons to move between days. Once the order has moved past the step, it
 * shows the picked time as a day line and a time line. InflatingBlock decides which layout is
 * inflated, runs the create hooks once per inflation and runs the bind hooks on every state
 * update. All clicks are forwarded to WashOrderViewModel.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.core.util.adapters.SingleSelectAdapter
import com.cyravia.azs.core.utils.TIME_FORMAT
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.ItemDateBinding
import com.cyravia.azs.rocketwash.databinding.LayoutDateSectionSelectedBinding
import com.cyravia.azs.rocketwash.databinding.LayoutDateSectionSelectionBinding
import com.cyravia.azs.rocketwash.util.BlockingScrollGridLayoutManager
import com.cyravia.azs.rocketwash.util.DAY_FORMAT
import com.cyravia.azs.rocketwash.util.DAY_FULL_FORMAT
import com.cyravia.azs.rocketwash.util.GridSpacingItemDecoration
import com.cyravia.azs.rocketwash.util.SERVER_DATE_FORMAT
import com.cyravia.azs.rocketwash.util.getDayDist
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.rocketwash.washorder.state.DateState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep

class DateBlock(
    blockUi: OrderBlock.Ui,
    private val viewModel: WashOrderViewModel
) : InflatingBlock<DateState, LayoutDateSectionSelectionBinding, LayoutDateSectionSelectedBinding>(
    OrderStep.DATE, blockUi
) {
    override val layoutResAsCurrent: Int get() = R.layout.layout_date_section_selection
    override val layoutResAsDone: Int get() = R.layout.layout_date_section_selected

    /**
     * The title depends only on isDoneBlock, which OrderBlock passes as true once the order is
     * past the DATE step; state is not read.
     */
    override fun setTitle(titleView: TextView, state: DateState, isDoneBlock: Boolean) {
        titleView.trySetText(
            titleView.context.getString(
                if (isDoneBlock) R.string.rw_order_section_date_completed else R.string.rw_order_section_date
            )
        )
    }

    /**
     * Runs once per inflated selection layout, so the grid decoration and the click listeners are
     * installed a single time. Adding the decoration in the bind hook would stack another one on
     * every state update.
     */
    override fun onCreateCurrentBinding(binding: LayoutDateSectionSelectionBinding) {
        binding.rvList.prepareAsGrid()

        binding.tvBack.setOnClickListener { viewModel.onBackClicked() }
        binding.tvNext.setOnClickListener { viewModel.onDateSelected() }
        binding.ivPrevDay.setOnClickListener { viewModel.onPrevDayClicked() }
        binding.ivNextDay.setOnClickListener { viewModel.onNextDayClicked() }
        binding.tvCurrentDay.setOnClickListener { viewModel.onCurrentDayClicked() }
    }

    override fun onBindCurrentBinding(binding: LayoutDateSectionSelectionBinding, state: DateState) {
        // The adapter is rebuilt only when its list differs from state.availableTimes. For an
        // equal list the existing adapter is kept, so a change in pickedTime alone does not
        // rebuild it.
        useOrCreateAdapter(
            binding.rvList,
            { (it as SingleSelectAdapter<*, *>).getList() != state.availableTimes },
            {
                SingleSelectAdapter<_, ItemDateBinding>(
                    state.availableTimes,
                    state.pickedTime,
                    R.layout.item_date
                ).apply {
                    // Marks the tapped item on the adapter before reporting it, so the highlight
                    // changes without waiting for a new state.
                    onItemClick = { item, pos -> selectNew(item, pos); viewModel.onTimeClicked(item) }
                }
            }
        )
        // Exactly one of the grid and tvError is shown: an empty list of times shows the error
        // text instead of the grid.
        binding.rvList.isVisible = state.availableTimes.isNotEmpty()
        binding.tvError.isVisible = state.availableTimes.isEmpty()

        // isDayBackAvailable is nullable, and null is treated like false, giving a disabled arrow
        // at half opacity.
        binding.ivPrevDay.apply {
            alpha = if (state.isDayBackAvailable == true) 1f else .5f
            isEnabled = state.isDayBackAvailable == true
        }
        binding.ivNextDay.apply {
            alpha = if (state.isDayNextAvailable == true) 1f else .5f
            isEnabled = state.isDayNextAvailable == true
        }
        binding.tvCurrentDay.apply {
            trySetText(formatCurrentDay(context, state.selectedDate))
        }

        // Visibility comes from the view model's current data rather than from state, so it is
        // only re-evaluated when this block is rebound.
        binding.tvNext.isVisible = viewModel.data.value.isAuthBlockVisible()
    }

    override fun onCreateDoneBinding(binding: LayoutDateSectionSelectedBinding) {
        // nothing
    }

    override fun onBindDoneBinding(binding: LayoutDateSectionSelectedBinding, state: DateState) {
        // pickedTime must be non-null whenever the block is shown as done; a null value throws
        // here.
        showSelectedTime(binding.tvSelectedDay, binding.tvSelectedTime, state.pickedTime!!)
    }

    /**
     * The same resource span count feeds both the spacing decoration and the layout manager, so
     * the gaps line up with the columns.
     */
    private fun RecyclerView.prepareAsGrid() {
        val spanCount = context.resources.getInteger(R.integer.order_date_span_count)
        val spacing = context.resources.getDimensionPixelSize(R.dimen.padding_smallest)
        this.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount, spacing
            )
        )
        this.layoutManager = BlockingScrollGridLayoutManager(context, spanCount)
    }

    /**
     * Prefixes the DAY_FORMAT text with a relative-day label when one applies. If getDayDist gives
     * 1, the result is the day_tomorrow string, a comma and a space, then the formatted day. For a
     * distance of 5, only the formatted day is returned.
     */
    private fun formatCurrentDay(context: Context, dateIso: String): String {
        val dayFormatted = DAY_FORMAT.format(SERVER_DATE_FORMAT.parse(dateIso))

        val dayPlaceholder = getDateDayPlaceholder(context, dateIso)
        return if (dayPlaceholder.isEmpty()) dayFormatted else "$dayPlaceholder, $dayFormatted"
    }

    companion object {
        /**
         * Kept in the companion so a picked time can be shown without a DateBlock instance. Both
         * lines parse the time with SERVER_DATE_FORMAT.
         */
        fun showSelectedTime(tvDay: TextView, tvTime: TextView, time: String) {
            val dayText = getDateDayPlaceholder(tvDay.context, time).let {
                // Unlike formatCurrentDay, a relative label replaces the date entirely;
                // DAY_FULL_FORMAT is used only when no label applies.
                if (it.isEmpty()) DAY_FULL_FORMAT.format(SERVER_DATE_FORMAT.parse(time)) else it
            }
            tvDay.trySetText(dayText)

            val timeText = TIME_FORMAT.format(SERVER_DATE_FORMAT.parse(time))
            tvTime.trySetText(timeText)
        }

        /**
         * Maps getDayDist results 0, 1 and 2 to labels. Any other value, including negative ones,
         * gives an empty string, which callers test with isEmpty.
         */
        private fun getDateDayPlaceholder(context: Context, dateIso: String): String {
            return when (getDayDist(dateIso)) {
                0 -> context.getString(R.string.day_today)
                1 -> context.getString(R.string.day_tomorrow)
                2 -> context.getString(R.string.day_after_tomorrow)
                else -> ""
            }
        }
    }
}
