/*
 * Turns station fuel types and order fuel types into UI models that carry a display style chosen
 * from the fuel code. Both public mappers copy their plain fields and pass the code to the private
 * codeToStyle, so a given code is always styled the same way in either model. Only the station
 * fuel type carries prices, and they are copied unchanged.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.api.transport.model.order.OrderFuelType
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrderFuelType

fun RepoFuelType.toUiFuelType() = UiFuelType(
    id = id,
    description = description,
    name = name,
    code = code,
    style = code.codeToStyle(),
    discountedPrice = discountedPrice,
    originalPrice = originalPrice
)

fun OrderFuelType.toUiOrderFuelType() = UiOrderFuelType(
    id = id,
    description = description,
    name = name,
    code = code,
    style = code.codeToStyle()
)

/**
 * Compares the code exactly, case included, with the constants; any other value falls to the else
 * branch, which gives the generic title colour and the WHITE symbol.
 */
private fun String.codeToStyle(): UiFuelType.FuelStyle {
  return when (this) {
    A_80 -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.ORANGE
    )
    // A_92 is the only code given the YELLOW symbol.
    A_92 -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.YELLOW
    )
    // A_95 is the only code given the RED symbol.
    A_95 -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.RED
    )
    // Only the four petrol premium codes (92, 95, 98 and 100) get the orange title colour, and
    // each of them uses the ORANGE symbol.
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
    DIESEL -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.GREY
    )
    // DIESEL_PREMIUM and the three opti codes below all share the BLACK symbol.
    DIESEL_PREMIUM -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.BLACK
    )
    DIESEL_OPTI -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.BLACK
    )
    A_92_PREMIUM -> UiFuelType.FuelStyle(
        titleColor = R.color.orange_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.ORANGE
    )
    // A_98 is the only code given the GREEN symbol.
    A_98 -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.GREEN
    )
    A_92_OPTI -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.BLACK
    )
    A_95_OPTI -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.BLACK
    )
    else -> UiFuelType.FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = UiFuelType.FuelSymbols.WHITE
    )
  }
}
