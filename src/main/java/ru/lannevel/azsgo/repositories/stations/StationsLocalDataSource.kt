/*
 * Reads and writes stations through the app database's stations DAO; the repository reads stations
 * for the UI from this source.
 */
package ru.lannevel.azsgo.repositories.stations

import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation

object StationsLocalDataSource: StationsDataSource {
    /**
     * Resolved lazily, so AzsGo.database is first touched on first use rather than when the object
     * initializes.
     */
    private val stationsDao by lazy { AzsGo.database.stationsDao() }

    override fun getStations() = stationsDao.getStations()

    override fun saveStations(stations: List<RepoGasStation>) {
        stationsDao.insertStations(stations)
    }

    override fun getStationDispensers(stationId: Int) = throw UnsupportedOperationException("no-op")//not supported
}
