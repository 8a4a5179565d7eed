/*
 * Describes a gas station as a Room row of the "stations" table keyed by id, with the fuel list
 * stored through StationFuelTypeConverter; one placeholder instance is kept in STUB for isStub
 * checks.
 */
package ru.lannevel.azsgo.data.repo.transport.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.lannevel.azsgo.data.repo.transport.converters.StationFuelTypeConverter

@Entity(tableName = "stations")
data class RepoGasStation(
    @ColumnInfo(name = "address")
    var address: String,

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,

    @ColumnInfo(name = "latitude")
    var latitude: Double,

    @ColumnInfo(name = "longitude")
    var longitude: Double,

    @ColumnInfo(name = "name")
    var name: String,

    @ColumnInfo(name = "number")
    var number: Int,

    @ColumnInfo(name = "availableFuels")
    @TypeConverters(StationFuelTypeConverter::class)
    var availableFuels: List<RepoFuelType>,

    @ColumnInfo(name = "type")
    var type: Int,

    @ColumnInfo(name = "emisId")
    var emisId: String
) {
    /**
     * Builds the placeholder: id, number and type are -1, coordinates are zero, the fuel list is
     * empty and address and emisId are empty strings.
     */
    constructor() : this("", -1, 0.0, 0.0, "Заглушка", -1, emptyList(), -1, "")

    companion object {
        val STUB = RepoGasStation()
    }

    /**
     * Data-class equality compares every constructor property, so any station built with the same
     * placeholder values also counts as the stub, not only the STUB object itself.
     */
    fun isStub() = this == STUB
}
