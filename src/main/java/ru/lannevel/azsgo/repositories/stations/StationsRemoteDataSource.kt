/*
 * Fetches gas stations and a station's dispensers over the network transport. Both reads follow
 * one chain: the transport call, then parseIntoOrError with Gson and a TypeToken, then mapping
 * each API model to a repository entity. Saving is not supported here.
 */
package ru.lannevel.azsgo.repositories.stations

import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Single
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.model.Dispenser
import ru.lannevel.azsgo.data.api.transport.model.GasStation
import ru.lannevel.azsgo.data.repo.transport.entities.RepoDispenser
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation
import ru.lannevel.azsgo.data.repo.transport.mappers.toRepoDispenser
import ru.lannevel.azsgo.data.repo.transport.mappers.toRepoStation
import ru.lannevel.azsgo.network.transport.parseIntoOrError

object StationsRemoteDataSource: StationsDataSource {
    private val transport by lazy { AzsGo.transport }
    private val gson by lazy { AzsGo.gson }

    override fun saveStations(stations: List<RepoGasStation>) = throw UnsupportedOperationException("no-op")//not supported

    override fun getStations(): Flowable<List<RepoGasStation>> {
        // An anonymous TypeToken subclass keeps the generic List<GasStation> type at runtime,
        // which Gson needs to build the list's elements.
        val responseType = object : TypeToken<List<GasStation>>() {}
        // The parsed result is turned into a Flowable at the end only to match the interface's
        // return type.
        return transport
            .getGasStations()
            .compose(transport.parseIntoOrError(gson, responseType))
            .map { it.map { it.toRepoStation() } }
            .toFlowable()
    }

    override fun getStationDispensers(stationId: Int): Single<List<RepoDispenser>> {
        val responseType = object : TypeToken<List<Dispenser>>() {}
        return transport
            .getStationDispensers(stationId)
            .compose(transport.parseIntoOrError(gson, responseType))
            .map { it.map { it.toRepoDispenser() } }
    }
}
