/*
 * Maps an API refueling gun to RepoRefuelingGun, copying all five fields as they are.
 */
package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.model.RefuelingGun
import ru.lannevel.azsgo.data.repo.transport.entities.RepoRefuelingGun

fun RefuelingGun.toRepoGun() = RepoRefuelingGun(id, name, description, price, code)
