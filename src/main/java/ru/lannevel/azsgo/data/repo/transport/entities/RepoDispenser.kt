/*
 * Dispenser value with a shared no-argument stub instance (id -1, number -2).
 */
package ru.lannevel.azsgo.data.repo.transport.entities

data class RepoDispenser(
    val id: Int,
    val number: Int,
    val guns: List<RepoRefuelingGun>,
    var isLocked: Boolean
) {
    constructor() : this(-1, -2, emptyList(), false)

    /**
     * Uses data-class equality, so any unlocked dispenser with id -1, number -2 and no guns counts
     * as the stub.
     */
    fun isStub(): Boolean {
        return this == STUB
    }

    companion object {
        val STUB = RepoDispenser()
    }
}
