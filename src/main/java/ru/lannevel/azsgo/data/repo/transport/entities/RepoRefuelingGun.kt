/*
 * Immutable refueling-gun record with a placeholder STUB whose id is -1.
 */
package ru.lannevel.azsgo.data.repo.transport.entities

data class RepoRefuelingGun(
    val id: Int,
    val name: String,
    val description: String,
    val price: Float,
    val code: String
) {
    constructor() : this(-1, "Заглушка", "", 0F, "")

    /**
     * True for any gun whose fields all equal STUB's.
     */
    fun isStub() = this == STUB

    companion object {
        val STUB = RepoRefuelingGun()
    }
}
