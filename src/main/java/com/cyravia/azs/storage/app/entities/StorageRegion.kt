/*
 * Room table row for a region, with a display name, main-region label and sort order; the id is
 * supplied by the caller, not generated.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("id")], tableName = "regions")
data class StorageRegion(
	@PrimaryKey(autoGenerate = false) val id: Long,
	val name: String,
	@ColumnInfo(name = "main_region") val mainRegion: String,
	val sort: Int
)
