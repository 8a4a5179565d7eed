/*
 * Displays statistics charts for a date range the user picks and renders each StatisticsState
 * passed to applyChanges. onCreate sets up the toolbar, swipe-to-refresh, the chart list and two
 * date pickers. The pickers send their choices back to StatisticsViewModel as strings.
 * applyChanges calls the handlers in a fixed order, and each handler acts only when its
 * SingleEvent reports needToShow, so fields without news leave the views as they are. Later
 * handlers can override earlier ones: a loading event hides what the statistics handler showed,
 * and an error shows the stub again with error text.
 */
package com.cyravia.azs.cabinet.statistics

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravia.azs.R
import com.cyravia.azs.api.models.statistics.StatisticItem
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.databinding.ActivityStatisticsBinding
import com.cyravia.azs.utils.showSnackbarWithMessage
import com.cyravia.azs.utils.statisticsFormat
import com.cyravia.azs.utils.toCalendar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class StatisticsActivity : BindingActivity<StatisticsState, StatisticsViewModel, ActivityStatisticsBinding>() {

    /**
     * Read in onCreate, where it is attached to the recycler, so injection must have happened
     * before that point.
     */
    @Inject
    lateinit var adapter: ChartsAdapter

    override val layoutRes: Int = R.layout.activity_statistics
    override val vmClass: Class<StatisticsViewModel> = StatisticsViewModel::class.java

    /**
     * These colors are lazy, so they are resolved on first use in handleDateError rather than
     * while the activity is being constructed.
     */
    private val textColor by lazy { getColorCompat(R.color.colorTextPrimary) }
    private val underlineColor by lazy { getColorCompat(R.color.colorTextSecondary) }
    private val errorColor by lazy { getColorCompat(R.color.colorTextError) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // Only a fresh start triggers the first load, so recreating the activity, for example
            // on rotation, does not request the statistics again.
            if (savedInstanceState == null) viewModel.onStatisticsOpen()

            appbar.toolbar.title = getString(R.string.statistics_title)
            appbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
            appbar.toolbar.setNavigationOnClickListener { onBackPressed() }

            // Pulling down asks for a refresh. The spinner is turned off by handleLoading when
            // loading ends, or by handleDateError.
            chartsContainer.setOnRefreshListener { viewModel.onStatisticsRefresh() }
            chartsContainer.setColorSchemeColors(getColorCompat(R.color.colorPrimary))

            chartsRecycler.layoutManager = LinearLayoutManager(this@StatisticsActivity)
            chartsRecycler.adapter = adapter

            // Both pickers use the same fragment tag.
            dateStart.setOnClickListener { startDateDialog.show(supportFragmentManager, "Datepickerdialog") }
            dateEnd.setOnClickListener { endDateDialog.show(supportFragmentManager, "Datepickerdialog") }
        }
    }

    /**
     * The order matters: statistics are applied before loading, so a true loading event hides what
     * handleStatistics just showed, and the error handlers run later so their stub stays visible.
     */
    override fun applyChanges(state: StatisticsState) {
        handleStatistics(state.statistics)
        handleLoading(state.isLoading)
        handleConnectionError(state.connectionError)
        handleServerError(state.serverError)
        handleOtherError(state.errorText)
        handleStartDate(state.dateStart)
        handleEndDate(state.dateEnd)
        handleDateError(state.dateError)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            binding.progress.visibility = if (isLoading.value) View.VISIBLE else View.GONE

            // While loading, the stubs and the list are hidden so only the progress indicator
            // shows. When loading stops, only the refresh spinner is cleared, and visibility is
            // left to the statistics and error events.
            if (isLoading.value) {
                binding.stubImage.visibility = View.GONE
                binding.stubText.visibility = View.GONE
                binding.chartsRecycler.visibility = View.GONE
            } else {
                binding.chartsContainer.isRefreshing = false
            }
        }
    }

    private fun handleStatistics(statistics: SingleEvent<List<StatisticItem>>) {
        if (statistics.needToShow) {
            // An empty list shows the image and the "no data" text in place of the list, and is
            // still submitted so old charts are cleared.
            val emptyStatistics = statistics.value.isEmpty()

            binding.chartsRecycler.visibility = if (!emptyStatistics) View.VISIBLE else View.GONE
            binding.stubImage.visibility = if (emptyStatistics) View.VISIBLE else View.GONE
            binding.stubText.visibility = if (!emptyStatistics) View.GONE else View.VISIBLE
            binding.stubText.text = getString(R.string.statistics_no_data_text)

            adapter.submitList(statistics.value)
        }
    }

    private fun handleConnectionError(isConnectionError: SingleEvent<Boolean>) {
        // Only a true value produces a message; a false event does not hide an error stub that is
        // already shown.
        if (isConnectionError.needToShow && isConnectionError.value) {
            val message = getString(R.string.error_check_internet)
            handleError(message)
        }
    }

    private fun handleServerError(isServerError: SingleEvent<Boolean>) {
        if (isServerError.needToShow && isServerError.value) {
            val message = getString(R.string.server_error_text)
            handleError(message)
        }
    }

    private fun handleOtherError(error: SingleEvent<String>) {
        // Empty text counts as no error.
        if (error.needToShow && error.value.isNotEmpty()) {
            handleError(error.value)
        }
    }

    private fun handleStartDate(date: SingleEvent<Long>) {
        if (date.needToShow) {
            binding.dateStart.text = statisticsFormat(date.value)
        }
    }

    private fun handleEndDate(date: SingleEvent<Long>) {
        if (date.needToShow) {
            binding.dateEnd.text = statisticsFormat(date.value)
            // The end date becomes the start picker's upper limit, converted with the UTC zone, so
            // a start later than the end cannot be chosen.
            val timeZone = TimeZone.getTimeZone("UTC")
            startDateDialog.maxDate = date.value.toCalendar(timeZone)
        }
    }

    private fun handleDateError(error: SingleEvent<Boolean>) {
        // The flag recolors both date fields and both underlines together. It also stops the
        // refresh spinner, which handleLoading otherwise clears only on a false loading event.
        if (error.needToShow) {
            val isError = error.value
            with(binding) {
                dateError.visibility = if (isError) View.VISIBLE else View.GONE
                dateStart.setTextColor(if (isError) errorColor else textColor)
                dateEnd.setTextColor(if (isError) errorColor else textColor)
                dateStartUnderline.setBackgroundColor(if (isError) errorColor else underlineColor)
                dateEndUnderline.setBackgroundColor(if (isError) errorColor else underlineColor)

                chartsContainer.isRefreshing = false
            }
        }
    }

    // Month from the picker is zero-based; dates are passed as "d.M.yyyy"
    private val startDateListener = DatePickerDialog.OnDateSetListener { datePickerDialog, year, month, day ->
        viewModel.onStartDateSet("$day.${month + 1}.$year")
    }

    /**
     * Same format as the start listener: picking 5 March 2024 arrives as month 2 and is sent as
     * "5.3.2024".
     */
    private val endDateListener = DatePickerDialog.OnDateSetListener { datePickerDialog, year, month, day ->
        viewModel.onEndDateSet("$day.${month + 1}.$year")
    }

    /**
     * Property initializers run in declaration order, so the listeners above already exist when
     * they are passed here. The first limit is the current moment, and handleEndDate later
     * tightens it.
     */
    private val startDateDialog = DatePickerDialog.newInstance(startDateListener).apply {
        maxDate = Calendar.getInstance()
    }

    /**
     * The end picker's limit stays at the moment the activity was created.
     */
    private val endDateDialog = DatePickerDialog.newInstance(endDateListener).apply {
        maxDate = Calendar.getInstance()
    }

    /**
     * Shows the message in a snackbar and switches the stub to error text, but leaves the list's
     * visibility unchanged.
     */
    private fun handleError(text: String) {
        findViewById<View>(android.R.id.content).showSnackbarWithMessage(text)
        binding.stubImage.visibility = View.VISIBLE
        binding.stubText.visibility = View.VISIBLE
        binding.stubText.text = getString(R.string.statistics_error_text)
    }
}
