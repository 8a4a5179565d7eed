/*
 * Describes a gas station for the UI, with a no-argument constructor that fills placeholder values
 * and a shared STUB built from it.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

data class UiGasStation(
        var address: String,
        var id: Int,
        var latitude: Double,
        var longitude: Double,
        var name: String,
        var number: Int,
        var availableFuels: List<UiFuelType>,
        var type: StationType,
        var emisId: String
) {
    constructor() :
            this("", -1, 0.0, 0.0, "Заглушка", -1,
                    emptyList(), StationType.REGULAR, "")

    /**
     * Data-class equality compares every field, so any separately built UiGasStation() also
     * reports true.
     */
    fun isStub() =
            this == STUB

    companion object {
        val STUB = UiGasStation()
    }

    enum class StationType {
        AUTOMATIC,
        REGULAR
    }
}
