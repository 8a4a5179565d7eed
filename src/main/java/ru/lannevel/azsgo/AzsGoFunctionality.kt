package ru.lannevel.azsgo

import android.app.Activity
import io.reactivex.Flowable
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.ordering.construct.ui.OrderCreationActivity
import ru.lannevel.azsgo.repositories.stations.StationsRepository

/** Основной класс с методами взаимодействия с внешним приложением */
object AzsGoFunctionality {

    /**
     * lazy only delays referencing the repository object until its first use.
     */
    private val stationsRepo by lazy { StationsRepository }
    private val orderManager by lazy { OrderManager }

    /** Получить все АЗС */
    fun getStations(): Flowable<List<UiGasStation>> = stationsRepo.getStations()

    /**
     * Начать создание заказа на выбранной станции
     * @param station - выбранная сервис-станция
     * @param activity - хост активити
     */
    fun startOrder(station: UiGasStation, activity: Activity) {
        // The station is stored in OrderManager before launch; the activity gets no station
        // argument here.
        orderManager.setSelectedStation(station)
        OrderCreationActivity.startActivity(activity)
    }
}
