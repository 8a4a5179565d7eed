/*
 * Holds a refueling gun's id, name, price, code and display style, plus a placeholder value and a
 * check for it.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

import ru.lannevel.azsgo.R

data class UiRefuelingGun(
    val id: Int,
    val name: String,
    val description: String,
    val price: Float,
    val code: String,
    var style: UiFuelType.FuelStyle
)
{
    /**
     * The placeholder uses id -1 and a zero price.
     */
    constructor() : this(
        id = -1,
        name = "Заглушка",
        description = "",
        price = 0f,
        code = "",
        style = UiFuelType.FuelStyle(R.color.generic_fuel_title_color, UiFuelType.FuelSymbols.WHITE)
    )

    /**
     * Data-class equality compares all six constructor properties, so any gun with exactly these
     * placeholder values also counts as a stub.
     */
    fun isStub(): Boolean {
        return this == STUB
    }

    companion object {
        val STUB = UiRefuelingGun()
    }
}
