/*
 * Room table row for a service with name, icon and priority; ids are not generated, so each insert
 * must carry its own.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("id")], tableName = "services")
data class StorageService(
	@PrimaryKey(autoGenerate = false) val id: Long,
	val name: String,
	val icon: String,
	val priority: Int
)
