/*
 * Callback for a tapped fuel type; STUB does nothing and serves as a non-null default listener.
 */
package ru.lannevel.azsgo.ordering.construct.ui

import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType

interface FuelSelectionListener {

    fun onClick(fuel: UiFuelType)

    companion object {
        val STUB = object : FuelSelectionListener {
            override fun onClick(fuel: UiFuelType) {}
        }
    }
}
