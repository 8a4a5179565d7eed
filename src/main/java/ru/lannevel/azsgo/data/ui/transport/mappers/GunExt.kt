/*
 * Maps a stored refueling gun to a UiRefuelingGun, copying its fields and choosing the display
 * style from an inline table keyed on the fuel code. For every code this table returns the same
 * style as toUiRefuelingGun's table.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.repo.transport.entities.RepoRefuelingGun
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiRefuelingGun

/**
 * This table has no case for DIESEL_OPTI, A_92_OPTI or A_95_OPTI, so those codes reach the else
 * branch and get WHITE, while codeToStyle gives them BLACK.
 */
fun RepoRefuelingGun.toRepoGun() = UiRefuelingGun(
    id = id,
    name = name,
    description = description,
    price = price,
    code = code,
    style =
    when (code) {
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
      // Premium petrol codes pair the orange title colour with the ORANGE symbol; every other
      // listed code keeps the generic title colour.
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
      // DIESEL is the only code given the GREY symbol.
      DIESEL -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.GREY
      )
      // Among the cases here, only DIESEL_PREMIUM gets BLACK.
      DIESEL_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.generic_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.BLACK
      )
      A_92_PREMIUM -> UiFuelType.FuelStyle(
          titleColor = R.color.orange_fuel_title_color,
          symbol = UiFuelType.FuelSymbols.ORANGE
      )
      // Example: a gun with code "a98" gets the generic title colour and GREEN, while
      // "a98_premium" matches the case above and gets orange and ORANGE.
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
