/*
 * Holds one card row of the Room table cards with its bonus balance and flags; inserting id 0 lets
 * Room generate the key.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cards")
data class StorageCard(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val number: String,
    val status: String,
    val bonuses: Double,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "is_virtual") val isVirtual: Boolean
)
