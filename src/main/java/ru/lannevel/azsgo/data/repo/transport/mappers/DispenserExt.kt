/*
 * Maps an API dispenser, converting its guns one by one with toRepoGun and keeping their order.
 */
package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.Dispenser
import ru.lannevel.azsgo.data.repo.transport.entities.RepoDispenser

fun Dispenser.toRepoDispenser() = RepoDispenser(id, number, guns.map { it.toRepoGun() }, isLocked)
