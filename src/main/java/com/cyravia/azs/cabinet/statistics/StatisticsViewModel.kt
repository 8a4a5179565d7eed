/*
 * Holds a statistics date range and its results in a shared state object, calling notifyObservers
 * after each change. Opening sets the range from the start of the month to now and requests data.
 * The date setters parse dd.MM.yyyy strings in UTC and request again. A request shows the loader
 * only for a valid range, then refresh sets dateError and calls the interactor only when start <=
 * end. Results and errors are routed to handlers, and onFinished clears loading.
 */
package com.cyravia.azs.cabinet.statistics

import com.cyravia.azs.api.models.statistics.StatisticItem
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.ServerException
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor
import com.cyravia.azs.core.utils.APP_LOCALE
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.utils.getStartMonthMillis
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class StatisticsViewModel @Inject constructor(
    private val interactor: StatisticsInteractor
) : BaseViewModel<StatisticsState>(StatisticsState()) {

    fun onStatisticsOpen() {
        // Default range runs from the month start to the current moment, so the first load covers
        // the month so far.
        data.value.dateStart.value = getStartMonthMillis()
        data.value.dateEnd.value = System.currentTimeMillis()
        data.notifyObservers()

        onStatisticsRequest()
    }

    private fun onStatisticsRequest() {
        // Если диапазон дат валиден, показываем лоадер
        if (data.value.dateStart.value <= data.value.dateEnd.value) {
            data.value.isLoading.value = true
            data.notifyObservers()
        }

        // Обновляем статистику
        onStatisticsRefresh()
    }

    fun onStatisticsRefresh() {
        data.value.run {
            // Проверяем валидность диапазона дат
            dateError.value = dateStart.value > dateEnd.value
            data.notifyObservers()

            // Если диапазон валиден
            if (dateStart.value <= dateEnd.value) {
                // Запрашиваем статистику
                execute(interactor.getStatistics(dateStart.value, dateEnd.value),
                    ::handleStatistics,
                    onError = ::handleError,
                    onFinished = {
                        this@StatisticsViewModel.data.value.isLoading.value = false
                        this@StatisticsViewModel.data.notifyObservers()
                    }
                )
            }

            // Set for both dates whether or not the range is valid, so the date fields are shown
            // even when the range is invalid.
            dateStart.needToShow = true
            dateEnd.needToShow = true
            data.notifyObservers()
        }
    }

    fun onStartDateSet(date: String) {
        data.value.dateStart.value = dateToMillis(date)
        data.notifyObservers()

        onStatisticsRequest()
    }

    fun onEndDateSet(date: String) {
        val end = Calendar.getInstance()
        // A day D parses to midnight UTC of D; minus 1 ms gives the last millisecond of the
        // previous day, and adding one day in the default time zone moves it to the end of D, so
        // the whole chosen day is included.
        end.timeInMillis = dateToMillis(date) - 1
        end.add(Calendar.DAY_OF_MONTH, 1)
        data.value.dateEnd.value = end.timeInMillis
        data.notifyObservers()

        onStatisticsRequest()
    }

    private fun handleStatistics(stats: List<StatisticItem>) {
        data.value.statistics.value = stats
        data.notifyObservers()
    }

    private fun handleError(error: Throwable) {
        // Checked in order: a connection error wins over ServerException, then any other
        // Exception; a Throwable that is not an Exception changes no state.
        when {
            error.isConnectionError() -> {
                data.value.connectionError.value = true
                data.notifyObservers()
            }

            error is ServerException -> {
                data.value.serverError.value = true
                data.notifyObservers()
            }

            error is Exception -> {
                // A null message becomes an empty string.
                data.value.errorText.value = error.message ?: ""
                data.notifyObservers()
            }
        }
    }

    private fun dateToMillis(date: String): Long {
        // A new formatter is made per call; parse throws ParseException for text that does not
        // match the pattern.
        val format = SimpleDateFormat("dd.MM.yyyy", APP_LOCALE)
        // UTC makes the result midnight UTC of the given day, independent of the device zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = format.parse(date)

        return parsedDate.time
    }
}
