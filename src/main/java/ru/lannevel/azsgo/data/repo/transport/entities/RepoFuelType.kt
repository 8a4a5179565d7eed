/*
 * Room entity for the fuels table, with both prices as integers and two shared placeholder
 * instances built from the no-argument constructor.
 */
package ru.lannevel.azsgo.data.repo.transport.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fuels")
data class RepoFuelType(
    @ColumnInfo(name = "id")
    @PrimaryKey var id: Int,
    @ColumnInfo(name = "description")
    var description: String,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "code")
    var code: String,
    @ColumnInfo(name = "discounted_price")
    var discountedPrice: Int,
    @ColumnInfo(name = "original_price")
    var originalPrice: Int
) {
    /**
     * Placeholder values: id -2, empty description and code, and zero prices.
     */
    constructor() : this(-2, "", "Заглушка", "", 0, 0)

    companion object {
        val STUB = RepoFuelType()
        // Differs from STUB only in name, so data-class equality tells the two apart.
        val NONE_SELECTED = RepoFuelType().apply { name = "Не указан" }
    }
}
