package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.FuelType
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType
import kotlin.math.roundToInt

// Prices are stored as integers in hundredths of the currency unit
fun FuelType.toRepoFuelType() = RepoFuelType(
    id,
    description,
    name,
    code,
    (discountedPrice * 100f).roundToInt(),
    (originalPrice * 100f).roundToInt()
)
