/*
 * Holds the order being built, with its station, fuel, dispenser, volume, amount and order ids, in
 * BehaviorSubjects that callers read as buffered Flowables. Setters push values into the subjects.
 * The init block mirrors the fuel, volume, amount and selection streams into plain fields, which
 * the pricing methods read synchronously. Choosing a fuel re-derives the dependent quantity, and
 * createOrder passes the assembled values to the repository and stores the resulting id and sum.
 */
package ru.lannevel.azsgo.ordering.construct

import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ordering.StationSelector
import ru.lannevel.azsgo.ordering.construct.ui.CountablesSelector
import ru.lannevel.azsgo.ordering.construct.ui.DispenserSelector
import ru.lannevel.azsgo.ordering.construct.ui.FuelSelector
import ru.lannevel.azsgo.payment.MappedOrder
import ru.lannevel.azsgo.repositories.ordering.OrderRepository
import ru.lannevel.azsgo.repositories.stations.StationsRepository

/**
 * As a Kotlin object there is one instance, so every screen using these selector interfaces shares
 * the same order state.
 */
object OrderManager : DispenserSelector, StationSelector, FuelSelector,
    CountablesSelector, OrderMetaData {

    private val orderRepo by lazy { OrderRepository }
    private val stationRepo by lazy { StationsRepository }

    /**
     * Seeding with STUB means a new subscriber gets a placeholder at once instead of waiting for a
     * real selection.
     */
    private val selectedStationSubject by lazy {
        BehaviorSubject.create<UiGasStation>().apply {
            onNext(UiGasStation.STUB)
        }
    }

    /**
     * Written only by the init subscription, so it always trails the latest value emitted by
     * selectedFuelSubject.
     */
    private var concreteSelectedFuel = UiFuelType.STUB
    private val selectedFuelSubject by lazy {
        BehaviorSubject.create<UiFuelType>().apply {
            onNext(UiFuelType.STUB)
        }
    }
    private val availableFuelsSubject by lazy { BehaviorSubject.create<List<UiFuelType>>() }

    private val selectedDispenserSubject by lazy {
        BehaviorSubject.create<UiDispenser>().apply {
            onNext(UiDispenser.STUB)
        }
    }
    /**
     * Only ever set to an empty disposable here; no subscription in this object is assigned to it.
     */
    private var dispenserDisposable: Disposable = Disposables.empty()

    private var concreteSelection = Selection.UNDEFINED

    private var concreteVolume: Float = 0.0f

    private val volumeSubject by lazy { BehaviorSubject.create<Float>() }
    private var concreteAmount: Float = 0f
    private val amountSubject by lazy { BehaviorSubject.create<Float>() }

    private val selectionSubject by lazy { BehaviorSubject.create<Selection>() }

    private val orderIdSubject by lazy { BehaviorSubject.create<String>() }

    private val bankOrderIdSubject by lazy { BehaviorSubject.create<String>() }

    private val orderFailedSubject by lazy { BehaviorSubject.create<Boolean>() }

    /**
     * Only true is forwarded, so setting the flag back to false emits nothing to
     * getOrderFailFlowable subscribers.
     */
    var orderFailed by Delegates.observable(false) { _, _, newValue ->
        if (newValue)
            orderFailedSubject.onNext(true)
    }

    fun getOrderFailFlowable() = orderFailedSubject.toFlowable(BUFFER)

    override fun setTransportOrderId(orderId: String) = orderIdSubject.onNext(orderId)
    override val transportOrderId get() = orderIdSubject.toFlowable(BUFFER)

    override fun setBankOrderId(orderId: String) = bankOrderIdSubject.onNext(orderId)
    override val bankOrderId get() = bankOrderIdSubject.toFlowable(BUFFER)

    override fun setSelectedDispenser(dispenser: UiDispenser) =
        selectedDispenserSubject.onNext(dispenser)

    override val selectedDispenserFlowable get() =
        selectedDispenserSubject.toFlowable(BUFFER)

    override fun stopGettingDispensers() {
        dispenserDisposable = Disposables.empty()
    }

    /**
     * The first tick fires immediately, then one every 10 seconds on the computation scheduler,
     * and ticks are dropped while downstream is busy.
     */
    private fun getTimerFlowable() = Flowable
        .interval(0, 10, TimeUnit.SECONDS)
        .onBackpressureDrop()
        .subscribeOn(Schedulers.computation())

    /**
     * Each tick starts a separate dispenser request, and because flatMapSingle merges them, a slow
     * response may arrive after a newer one; nothing runs until the returned Flowable is
     * subscribed.
     */
    fun startGettingDispensers(station: UiGasStation) = getTimerFlowable().flatMapSingle {
        stationRepo.getStationDispensers(station.id)
    }

    override fun setSelectedStation(station: UiGasStation) {
        selectedStationSubject.onNext(station)

        availableFuelsSubject.onNext(station.availableFuels)

        // STUB is what dropOrderInfo pushes, so a reset station takes the stop branch.
        if (station != UiGasStation.STUB)
            startGettingDispensers(station)
        else
            stopGettingDispensers()
    }

    override val selectedStationFlowable get() =
        selectedStationSubject.toFlowable(BUFFER)

    override fun setSelectedFuel(fuel: UiFuelType) {
        selectedFuelSubject.onNext(fuel)
        recount()
    }

    override val selectedFuelFlowable get() =
        selectedFuelSubject.toFlowable(BUFFER)

    override val availableFuels get() =
        availableFuelsSubject.toFlowable(BUFFER)

    // The discounted price is stored in hundredths, so it is scaled down before use.
    override fun setVolume(volume: Float) {
        // For example, a discountedPrice of 5000 gives 50.0, so a volume of 10 yields an amount of
        // 500.
        val price = concreteSelectedFuel.discountedPrice.toFloat() / 100
        amountSubject.onNext(volume * price)
        volumeSubject.onNext(volume)
    }

    override fun setAmount(amount: Float) {
        val price = concreteSelectedFuel.discountedPrice.toFloat() / 100
        amountSubject.onNext(amount)
        // Here the inverse applies: an amount of 500 at a price of 50.0 yields a volume of 10.
        volumeSubject.onNext(amount / price)
    }

    /**
     * Keeps whichever quantity the user fixed and recomputes the other at the new price. With
     * VOLUME at 20 and a new price of 4850, the amount becomes 970. With UNDEFINED, both values
     * stay as they are.
     */
    private fun recount() {
        val price = concreteSelectedFuel.discountedPrice.toFloat() / 100
        when (concreteSelection) {
            Selection.UNDEFINED -> {
            }
            Selection.AMOUNT -> {
                setVolume(concreteAmount / price)
            }
            Selection.VOLUME -> {
                setAmount(concreteVolume * price)
            }
        }
    }

    override val selectionFlowable get() = selectionSubject.toFlowable(BUFFER)

    override val volumeFlowable get() = volumeSubject.toFlowable(BUFFER)
    override val amountFlowable get() = amountSubject.toFlowable(BUFFER)
    override fun setSelection(selection: Selection) = selectionSubject.onNext(selection)

    enum class Selection { AMOUNT, VOLUME, UNDEFINED }

    /**
     * Emitting through the subjects also resets the mirrored fields via init, but order ids,
     * available fuels and the failure flag are kept.
     */
    override fun dropOrderInfo() {
        volumeSubject.onNext(0.0f)
        amountSubject.onNext(0.0f)
        selectionSubject.onNext(Selection.UNDEFINED)
        selectedFuelSubject.onNext(UiFuelType.STUB)
        selectedDispenserSubject.onNext(UiDispenser.STUB)
        selectedStationSubject.onNext(UiGasStation.STUB)
    }

    fun createOrder(station: UiGasStation,
                    fuel: UiFuelType,
                    dispenser: UiDispenser,
                    selection: Selection,
                    primaryValue: Float)
            : Single<MappedOrder> =
        orderRepo
            .createOrder(station,
                fuel,
                dispenser,
                selection,
                primaryValue
            )
            .doOnSuccess {
                // The sum from the repository replaces the local amount, and setAmount also
                // recomputes the volume from the current fuel price.
                setTransportOrderId(it.orderId.toString())
                setAmount(it.sum)
            }

    // Keep the latest emitted values at hand for synchronous recalculation.
    init {
        // BehaviorSubject delivers synchronously on the emitting thread, so these fields are
        // already updated when setSelectedFuel calls recount right after onNext.
        selectedFuelSubject.toFlowable(BUFFER).subscribe {
            concreteSelectedFuel = it
        }

        volumeSubject.toFlowable(BUFFER).subscribe {
            concreteVolume = it
        }

        amountSubject.toFlowable(BUFFER).subscribe {
            concreteAmount = it
        }

        selectionSubject.toFlowable(BUFFER).subscribe {
            concreteSelection = it
        }
    }
}
