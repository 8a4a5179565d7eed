/*
 * Holds one fuel type row of the Room table fuels; its id comes from the caller, since Room does
 * not generate it.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "fuels", indices = [Index("id")])
data class StorageFuel(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val name: String,
    @ColumnInfo(name = "icon_color") val iconColor: String,
    val color: Int,
    val priority: Int
)
