/*
 * Fetches the available fuel types from the remote service, parses the response with Gson and maps
 * each entry to the repository entity; saving does nothing here.
 */
package ru.lannevel.azsgo.repositories.fuel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.model.FuelType
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType
import ru.lannevel.azsgo.data.repo.transport.mappers.toRepoFuelType
import ru.lannevel.azsgo.network.transport.GPayService
import ru.lannevel.azsgo.network.transport.parseIntoOrError

object FuelRemoteDataSource: FuelDataSource {
    private val gPayService: GPayService by lazy { AzsGo.transport }
    private val gson: Gson by lazy { AzsGo.gson }

    /**
     * The anonymous TypeToken keeps the generic List<FuelType> type at runtime for Gson; the
     * parsed list is flattened so each item is mapped, then gathered back into one list emitted
     * once.
     */
    override fun getAllAvailableFuels(): Flowable<List<RepoFuelType>> = gPayService.getAvailableFuelTypes()
            .compose(gPayService.parseIntoOrError<List<FuelType>>(gson, object : TypeToken<List<FuelType>>() {}))
            .flatMapPublisher { Flowable.fromIterable(it) }
            .map { it.toRepoFuelType() }
            .toList().toFlowable()

    override fun saveFuels(fuels: List<RepoFuelType>) {}
}
