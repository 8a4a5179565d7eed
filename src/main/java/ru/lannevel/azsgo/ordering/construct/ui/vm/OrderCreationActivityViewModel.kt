/*
 * Keeps the state of an order-creation screen in LiveData fields that mirror OrderManager's
 * streams, and sends the user's choices back to OrderManager. The init block subscribes to
 * OrderManager's station, fuel, dispenser, amount, volume and selection streams and copies each
 * value into the matching LiveData. A new station starts a dispenser load, whose result drives
 * loadingState and dispensers. Setters write to OrderManager and do not touch the LiveData
 * themselves. createOrder checks the mirrored values, runs the order request together with a
 * profile fetch and moves the screen to FINISH on success, and onCleared clears every Rx
 * subscription held in one CompositeDisposable.
 */
package ru.lannevel.azsgo.ordering.construct.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import ru.lannevel.azsgo.data.api.transport.model.Profile
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.payment.MappedOrder
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository
import ru.lannevel.azsgo.repositories.profile.ProfileRepository

class OrderCreationActivityViewModel : ViewModel() {

    /**
     * lazy only defers the first access to OrderManager; the same applies to the two repositories
     * below.
     */
    private val orderManager by lazy { OrderManager }

    private val paymentRepo by lazy { PaymentRepository }
    private val profileRepo by lazy { ProfileRepository }
    /**
     * Every Rx subscription made here, including each dispenser load and order request, is added
     * to this container so onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    val selectedStation = MutableLiveData<UiGasStation>()
    val selectedFuel = MutableLiveData<UiFuelType>()
    val selectedDispenser = MutableLiveData<UiDispenser>()
    /**
     * Decides whether createOrder sends selectedAmount or selectedVolume as the order count; init
     * starts it at AMOUNT.
     */
    val selectedMetrics = MutableLiveData<OrderManager.Selection>()
    val selectedAmount = MutableLiveData<Float>()
    val selectedVolume = MutableLiveData<Float>()

    val availableFuels = MutableLiveData<List<UiFuelType>>()
    val dispensers = MutableLiveData<List<UiDispenser>>()

    val messages = MutableLiveData<String>()
    /**
     * Tracks only the dispenser request: LOADING at start and on retry, then SUCCESS or FAILURE
     * from its result.
     */
    val loadingState = MutableLiveData<DispensersLoadingState>()
    val screen = MutableLiveData<OrderStep>()
    val loading = MutableLiveData<Boolean>()

    enum class OrderStep {
        FINISH,
        SELECTION_FUEL,
        SELECTION_DISPENSER,
        SELECTION_VOLUME,
        ABORT
    }

    enum class DispensersLoadingState {
        SUCCESS,
        LOADING,
        FAILURE
    }

    init {

        // The initial step and loading state are set before any subscription, so observers see
        // them before any stream value arrives.
        screen.value = OrderStep.SELECTION_FUEL
        loadingState.value = DispensersLoadingState.LOADING

        // the type of pump order
        selectedMetrics.value = OrderManager.Selection.AMOUNT

        /** Watching for station selection to load its dispensers */
        selectedStation.observeForever {
            // Null values are ignored, and the STUB station returns early so that no dispenser
            // request is made for it.
            it?.let { station ->
                if (station == UiGasStation.STUB)
                    return@let
                disposables.add(orderManager
                    .startGettingDispensers(station)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the state is set before the list, so an observer of
                        // loadingState sees SUCCESS before the new dispensers arrive.
                        loadingState.value = DispensersLoadingState.SUCCESS
                        dispensers.value = it
                    },{
                        loadingState.value = DispensersLoadingState.FAILURE
                        it.printStackTrace()
                    })
                )
            }
        }

        // Of the OrderManager streams, only this one and the dispenser stream turn an error into a
        // user message; the others only print the stack trace.
        disposables.add(
            orderManager.availableFuels
                .subscribe(
                    { this.availableFuels.value = it },
                    { messages.value = "Ошибка загрузки, пожалуйста, повторите попытку позже" })
        )

        disposables.add(
            orderManager.selectedStationFlowable
                .subscribe(
                    { selectedStation.value = it },
                    { it.printStackTrace() })
        )

        disposables.add(
            orderManager.selectedDispenserFlowable
                .subscribe(
                    { selectedDispenser.value = it },
                    {
                        messages.value = "Не удалось загрузить колонки"
                        it.printStackTrace()
                    })
        )

        disposables.add(
            orderManager.selectedFuelFlowable
                .subscribe(
                    {  selectedFuel.value = it },
                    { it.printStackTrace() })
        )

        disposables.add(
            orderManager.amountFlowable
                .subscribe(
                    { selectedAmount.value = it },
                    {it.printStackTrace()}
                )
        )

        disposables.add(
            orderManager.volumeFlowable
                .subscribe(
                    { selectedVolume.value = it },
                    {it.printStackTrace()}
                )
        )
        disposables.add(
            orderManager.selectionFlowable
                .subscribe(
                    {selectedMetrics.value = it},
                    {it.printStackTrace()}
                )
        )

        disposables.add(
            orderManager.amountFlowable
                .subscribe(
                    {selectedAmount.value = it},
                    {it.printStackTrace()}
                )
        )

        disposables.add(
            orderManager.volumeFlowable
                .subscribe(
                    {selectedVolume.value = it},
                    {it.printStackTrace()}
                )
        )

        // Payment data is preloaded once, when the ViewModel is created.
        paymentRepo.preload()
    }

    /** Simple orderManager update */

    fun setSelection(selection: OrderManager.Selection) = orderManager.setSelection(selection)

    fun setVolume(volume: Float) = orderManager.setVolume(volume)

    fun setAmount(amount: Float) = orderManager.setAmount(amount)

    /**
     * Repeats the dispenser load from init for the station currently held; with no station the
     * state stays LOADING and no request is made. Unlike the init observer, it does not skip the
     * STUB station.
     */
    fun retryForDispensers() {
        loadingState.value = DispensersLoadingState.LOADING
        val selectedStation = this.selectedStation.value
        selectedStation?.let {
            disposables.add(orderManager.startGettingDispensers(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingState.value = DispensersLoadingState.SUCCESS
                    dispensers.value = it
                },{
                    loadingState.value = DispensersLoadingState.FAILURE
                    it.printStackTrace()
                }))
        }
    }


    fun setSelectedDispenser(dispenser: UiDispenser) = orderManager.setSelectedDispenser(dispenser)

    /**
     * The dispenser is reset to STUB before the fuel changes, so a dispenser picked for the
     * previous fuel does not remain selected.
     */
    fun setSelectedFuel(fuel: UiFuelType) {
        orderManager.setSelectedDispenser(UiDispenser.STUB)
        orderManager.setSelectedFuel(fuel)
    }

    fun setScreen(screen: OrderStep) {
        this.screen.value = screen
    }

    /** Send error event */
    private fun showError(message: String) {
        this.messages.value = message
    }


    /**
     * The checks run in a fixed order (station, fuel, dispenser, selection, count), and the first
     * missing value shows its message and stops. Example: selection VOLUME, volume 20 and amount
     * unset gives count 20, but amount becomes -1 below, so isOutsideLimits rejects the order.
     */
    fun createOrder () {

        val station: UiGasStation? = selectedStation.value
        val fuel: UiFuelType? = selectedFuel.value
        val dispenser: UiDispenser? = selectedDispenser.value
        val selection: OrderManager.Selection? = selectedMetrics.value
        val count = if (selection == OrderManager.Selection.AMOUNT) {
            selectedAmount.value
        } else {
            selectedVolume.value
        }

        if (station == null) {
            showError("Не выбрана станция")
            return
        }

        if (fuel == null) {
            showError("Не выбрано топливо")
            return
        }

        if (dispenser == null) {
            showError("Не выбрана колонка")
            return
        }

        if (selection == null) {
            showError("Выберите сумму или объем")
            return
        }

        if (count == null) {
            showError("Не выбран объем заправки")
            return
        }

        // Both values must be set even though only one of them is sent as count; an unset one
        // becomes -1 and is rejected by isOutsideLimits.
        val amount = selectedAmount.value ?: -1f
        val volume = selectedVolume.value ?: -1f

        if (isOutsideLimits(amount, volume))
            return

        // Cleared in doOnEvent, which runs on both success and error, so the flag never stays set
        // after a finished request.
        this.loading.value = true

        // request for the start the order (create entity)

        disposables.add(
            Single.zip(
                orderManager
                    .createOrder(station, fuel, dispenser, selection, count),
                profileRepo
                    .getProfile(true),
                BiFunction{ t1: MappedOrder, _: Profile -> t1 }
            )
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent {
                    loading.value = false
                }
                .subscribe(
                    {

                        // The FINISH step is set only after both requests succeed.
                        screen.value = OrderStep.FINISH

                    },
                    { err ->
                        err.printStackTrace()
                        showError("Ошибка подтверждения заказа, пожалуйста, пересоздайте его")
                    })
        )
    }

    /**
     * Returns true after showing a message when the order is invalid. Both values must be
     * positive, and the amount must lie between 100 and 10000 inclusive; the volume is checked
     * only for sign. Examples: amount 50 with volume 10 gives the "below 100" message; amount
     * 10000 passes; 10000.5 fails.
     */
    private fun isOutsideLimits(amount: Float, volume: Float): Boolean {

        // check validate error state
        if (amount <= 0 || volume <= 0) {
            showError("Некорректная сумма или объем заказа")
            return true
        }

        if (amount < 100)
            showError("Сумма заказа не может быть менее 100,00 ₽")
        else
            if (amount > 10000)
                showError("Сумма заказа не может быть более 10 000,00 ₽")
            else
                return false

        return true
    }

    /**
     * Only OrderManager's stored order info is dropped; the LiveData fields change only if
     * OrderManager's streams emit new values.
     */
    fun dropSelected() {
        orderManager.dropOrderInfo()
    }

    /**
     * Clearing before super.onCleared disposes of every stream subscription and any pending
     * dispenser or order request.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
