/*
 * Contract for station data sources: a list of stations, a way to store them, and the dispensers
 * of one station looked up by id.
 */
package ru.lannevel.azsgo.repositories.stations

import io.reactivex.Flowable
import io.reactivex.Single
import ru.lannevel.azsgo.data.repo.transport.entities.RepoDispenser
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation

interface StationsDataSource {
    fun getStations(): Flowable<List<RepoGasStation>>
    fun saveStations(stations: List<RepoGasStation>)
    fun getStationDispensers(stationId: Int): Single<List<RepoDispenser>>
}
