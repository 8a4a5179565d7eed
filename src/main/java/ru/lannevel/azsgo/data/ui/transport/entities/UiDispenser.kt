/*
 * UI model of a fuel dispenser, with a stub instance and an ordering by ascending id.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

data class UiDispenser(
    val id: Int,
    val number: Int,
    val guns: List<UiRefuelingGun>,
    var isLocked: Boolean
) {

    constructor() : this(-1, -2, emptyList(), false)

    /**
     * Relies on data-class equality, so any unlocked dispenser with id -1, number -2 and no guns
     * counts as the stub.
     */
    val isStub get() = this == STUB

    companion object {
        val STUB = UiDispenser()

        val COMPARATOR = Comparator<UiDispenser> { o1, o2 ->
            when {
                o1.id > o2.id -> 1
                o1.id < o2.id -> -1
                else -> 0
            }
        }
    }

}
