/*
 * Callback through which an order list reports the tapped UiOrder.
 */
package ru.lannevel.azsgo.profile.fragments

import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder

interface OrderClickListener {
    fun clicked(order: UiOrder)
}
