/*
 * Builds the UI gun that toUiDispenser puts into each dispenser, copying id, name, description,
 * price and code, and choosing a display style by exact match on the fuel code.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.repo.transport.entities.RepoRefuelingGun
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiRefuelingGun

/**
 * Codes without a case, including DIESEL_OPTI, A_92_OPTI and A_95_OPTI, get the generic title
 * colour with the WHITE symbol.
 */
fun RepoRefuelingGun.toUiRefuelingGun() = UiRefuelingGun(
    id = id,
    name = name,
    description = description,
    price = price,
    code = code,
    style =
    when (code) {
      // Petrol grades 80, 100 and propane share ORANGE with the generic title colour, so only the
      // title colour tells them apart from the premium grades.
      A_80 -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      A_92 -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.YELLOW
      )
      A_95 -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.RED
      )
      // Every premium petrol case pairs the orange title colour with the ORANGE symbol.
      A_95_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.orange_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      A_98_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.orange_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      A_100 -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      A_100_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.orange_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      PROPANE -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      // DIESEL alone uses GREY, and DIESEL_PREMIUM below uses BLACK.
      DIESEL -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.GREY
      )
      DIESEL_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.BLACK
      )
      A_92_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.orange_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      // Example: code "a98" misses every earlier case and gets GREEN; an unlisted code such as
      // "a92_opti" gets WHITE.
      A_98 -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.GREEN
      )
      else -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.WHITE
      )
    }
)
