/*
 * Converts a stored dispenser to its UI form, turning each gun into a UI gun with toUiRefuelingGun
 * and keeping their order.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.data.repo.transport.entities.RepoDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser

fun RepoDispenser.toUiDispenser() = UiDispenser(
    id = id,
    number = number,
    guns = guns.map { it.toUiRefuelingGun() },
    isLocked = isLocked
)
