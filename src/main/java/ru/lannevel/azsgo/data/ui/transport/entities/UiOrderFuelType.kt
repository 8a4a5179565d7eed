/*
 * Holds an order's fuel type for display; the no-argument constructor builds an empty placeholder,
 * shared as STUB.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

import ru.lannevel.azsgo.R

data class UiOrderFuelType(
    val id: Int,
    val description: String,
    val name: String,
    val code: String,
    val style: UiFuelType.FuelStyle
) {
    /**
     * The placeholder id is -2, which differs from the refueling gun placeholder's -1.
     */
    constructor() : this(
        id = -2,
        description = "",
        name = "Пустое",
        code = "",
        style = UiFuelType.FuelStyle(R.color.generic_fuel_title_color, UiFuelType.FuelSymbols.WHITE)
    )

    companion object {
        val STUB = UiOrderFuelType()
    }
}
