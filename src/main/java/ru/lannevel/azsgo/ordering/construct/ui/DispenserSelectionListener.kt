/*
 * Callback for a tapped dispenser; STUB ignores every click, so holders can keep a non-null
 * default.
 */
package ru.lannevel.azsgo.ordering.construct.ui

import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser

interface DispenserSelectionListener {

    fun onClick(dispenser: UiDispenser)

    companion object {
        val STUB = object : DispenserSelectionListener {
            override fun onClick(dispenser: UiDispenser) {}
        }
    }
}
