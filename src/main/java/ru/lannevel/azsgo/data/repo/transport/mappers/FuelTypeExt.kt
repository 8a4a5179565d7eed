package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.FuelType
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType

// Prices are stored as integers in hundredths of the currency unit
fun FuelType.toRepoFuelType() = RepoFuelType(
    id,
    description,
    name,
    code,
    (discountedPrice * 100f).toInt(),
    (originalPrice * 100f).toInt()
)
