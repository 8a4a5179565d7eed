/*
 * Holds the map screen's state. On creation it starts several independent repository loads whose
 * results land in MutableLiveData fields on the main thread, and any failure is reported as text
 * through errors. The station, fuel, promotion and last-order subscriptions share one
 * CompositeDisposable that is cleared in onCleared.
 */
package ru.lannevel.azsgo.map

import android.annotation.SuppressLint
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.repositories.fuel.FuelRepository
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository
import ru.lannevel.azsgo.repositories.ordering.OrderRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository
import ru.lannevel.azsgo.repositories.stations.StationsRepository

class AzsGoMapViewModel : ViewModel() {

    private val miscRepo by lazy { MiscellaneousRepository }
    private val orderRepo by lazy { OrderRepository }
    private val stationsRepo by lazy { StationsRepository }
    private val fuelRepo by lazy { FuelRepository }
    private val stationSelector by lazy { OrderManager }
    private val paymentRepo by lazy { PaymentRepository }

    /**
     * Each value set here goes straight to the order manager, and null becomes UiGasStation.STUB,
     * so the selector is never handed null.
     */
    val selectedStationLiveData = MutableLiveData<UiGasStation>().apply {
        observeForever(object : Observer<UiGasStation>{
            override fun onChanged(station: UiGasStation?) {
                stationSelector.setSelectedStation(station ?: UiGasStation.STUB)
            }
        })
    }
    val stations = MutableLiveData<List<UiGasStation>>()
    val fuel = MutableLiveData<List<UiFuelType>>()
    val errors = MutableLiveData<String>()
    val lastOrder = MutableLiveData<UiOrder>()

    private val disposables = CompositeDisposable()

    val lastKnownLocation = MutableLiveData<Location>()

    val readyToShowStartingActivity = MutableLiveData<Boolean>()

    /**
     * The loads start in this order but finish independently, so observers must not assume
     * stations arrive before fuel or the last order.
     */
    init {
        loadCards()
        updateStations()
        updateFuels()
        preloadDynamicValues()
        loadPreviousOrder()
        loadFeatures()
    }

    private fun loadFeatures() {
        val disposable = miscRepo.getPromotions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
            .subscribe({
                // Only completion matters here, since the promotions content is discarded. On
                // error this flag is never set, so anything waiting for true keeps waiting.
                readyToShowStartingActivity.value = true
            },{
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    fun loadPreviousOrder() {
        // This is the three-callback Maybe subscribe (an order, an error, or completion with no
        // order), and every path writes lastOrder, so an earlier value is replaced.
        val disposable = orderRepo.getLastSuccessfulOrder(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ order->
                val timePassed = Date().time - order.dateLong
                // toHours truncates: 119 minutes gives 1 and keeps the order, while 120 minutes
                // gives 2 and clears it. A date in the future gives a negative value and is kept.
                val hours = TimeUnit.MILLISECONDS.toHours(timePassed)
                if (hours < 2 /* hour(s) */) {
                    lastOrder.value = order
                } else {
                    lastOrder.value = null
                }
            },{
                it.printStackTrace()
                lastOrder.value = null
                errors.value = "Ошибка получения прошлого заказа"
            },{
                lastOrder.value = null
            })
        disposables.add(disposable)
    }

    private fun preloadDynamicValues() {
        miscRepo.preload()
    }

    @SuppressLint("CheckResult")
    private fun loadCards() {
        // Only errors are handled, by printing them. The cards that load are not stored in this
        // ViewModel.
        paymentRepo.getLoyaltyCards(false)
            .subscribe({
            },{
                it.printStackTrace()
            })
        paymentRepo.getBankCards(false)
            .subscribe({
            },{
                it.printStackTrace()
            })
    }

    /**
     * Returns the same Disposable it registers, so a caller could cancel this load early. It is
     * also disposed with the rest in onCleared.
     */
    private fun updateStations(): Disposable {
        val disposable = stationsRepo.getStations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stationsList->
                stations.value = stationsList
            },{ error->
                error.printStackTrace()
                errors.value = "Проблема с загрузкой станций"
            })
        disposables.add(disposable)
        return disposable
    }

    private fun updateFuels(): Disposable {
        val disposable = fuelRepo.getFuel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fuelList->
                fuel.value = fuelList
            },{ error->
                error.printStackTrace()
                errors.value = "Проблема c загрузкой топлива"
            })
        disposables.add(disposable)
        return disposable
    }

    override fun onCleared() {
        // clear() disposes every added subscription but leaves the container usable. After this,
        // none of those callbacks writes to the LiveData fields.
        disposables.clear()
        super.onCleared()
    }


}
