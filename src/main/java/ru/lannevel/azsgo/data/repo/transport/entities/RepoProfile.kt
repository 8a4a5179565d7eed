/*
 * Mutable profile record with a placeholder instance shared as STUB.
 */
package ru.lannevel.azsgo.data.repo.transport.entities

data class RepoProfile(
    var email: String,
    var fuel: RepoFuelType,
    var wayCard: String,
    var fullTank: Boolean,
    var pastOrder: Boolean,
    var phone: Long,
    var tankVolume: Int
) {
    /**
     * Placeholder values: empty strings, false flags, zeros, and the fuel type's STUB.
     */
    constructor() : this("", RepoFuelType.STUB, "", false, false, 0L, 0)

    companion object {
        val STUB = RepoProfile()
    }
}
