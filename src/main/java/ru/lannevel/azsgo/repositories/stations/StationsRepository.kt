/*
 * Stations for the UI are always read from the local source. On a first load, the remote list is
 * also fetched in the background and saved locally, so remote data reaches callers only through
 * that save. Dispensers come straight from the remote source.
 */
package ru.lannevel.azsgo.repositories.stations

import android.annotation.SuppressLint
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiDispenser
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiGasStation

object StationsRepository {
    private val localDataSource: StationsDataSource by lazy { StationsLocalDataSource }
    private val remoteDataSource: StationsDataSource by lazy { StationsRemoteDataSource }
    /**
     * Stays true until a remote fetch succeeds, so every getStations call repeats the network
     * refresh until one works.
     */
    private var firstLoad = true

    @SuppressLint("CheckResult")
    fun getStations(): Flowable<List<UiGasStation>> {
        // firstLoad changes only in the callbacks, so a call made while a fetch is still running
        // starts another fetch.
        if (firstLoad)
            remoteDataSource.getStations()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    firstLoad = false
                    // Runs on the io scheduler, so the database insert happens off the caller's
                    // thread.
                    localDataSource.saveStations(it)
                }, {
                    it.printStackTrace()
                    firstLoad = true
                })
        return localDataSource
            .getStations()
                .compose(toUiList)
    }

    fun getStationDispensers(stationId: Int): Single<List<UiDispenser>> = remoteDataSource
        .getStationDispensers(stationId)
        .subscribeOn(Schedulers.io())
        .map { it.map { it.toUiDispenser() } }

    /**
     * Maps each emitted list to UI entities on whatever thread the local stream emits on.
     */
    private val toUiList = FlowableTransformer<List<RepoGasStation>, List<UiGasStation>> {
        it.map { it.map { it.toUiGasStation() } }
    }
}
