/*
 * A callback through which the picker reports each chosen fuel type.
 */
package ru.lannevel.azsgo.views

import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType

interface FuelPickerClickListener {
    fun clicked(fuelType: UiFuelType)
}
