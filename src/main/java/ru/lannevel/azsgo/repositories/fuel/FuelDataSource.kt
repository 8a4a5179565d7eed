/*
 * Contract for a fuel type source: stream the list of fuel types, and store a list.
 */
package ru.lannevel.azsgo.repositories.fuel

import io.reactivex.Flowable
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType

interface FuelDataSource {
    fun getAllAvailableFuels(): Flowable<List<RepoFuelType>>
    fun saveFuels(fuels: List<RepoFuelType>)
}
