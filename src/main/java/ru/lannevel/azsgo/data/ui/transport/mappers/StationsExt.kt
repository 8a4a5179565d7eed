/*
 * Maps a stored gas station to its UI form, decoding the numeric type and converting every
 * available fuel with toUiFuelType.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation

fun RepoGasStation.toUiGasStation() = UiGasStation(
    id = id,
    address = address,
    emisId = emisId,
    latitude = latitude,
    longitude = longitude,
    name = name,
    number = number,
    type = when (type) {
      // Any type other than 0 or 1 throws RuntimeException instead of falling back to a default.
      0 -> UiGasStation.StationType.REGULAR
      1 -> UiGasStation.StationType.AUTOMATIC
      else -> throw RuntimeException("Unknown station type")
    },
    availableFuels = availableFuels.map { it.toUiFuelType() }
)
