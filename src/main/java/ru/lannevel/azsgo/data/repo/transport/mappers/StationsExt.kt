/*
 * Maps an API gas station to RepoGasStation and converts each fuel with toRepoFuelType, so a price
 * of 52.35 is stored as 5235.
 */
package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.GasStation
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation

fun GasStation.toRepoStation() =
    RepoGasStation(
        address,
        id,
        latitude,
        longitude,
        name,
        number,
        availableFuels.map { it.toRepoFuelType() },
        // any station type other than "REGULAR" sets the flag
        if (type != "REGULAR") 1 else 0,
        emisId
    )
