/*
 * Room table row for a partner slide: an image with a link, its sort order and target platform.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "partnerSlides")
data class StoragePartnerSlide(
	@PrimaryKey(autoGenerate = true) var id: Long,
	val name: String,
	val sort: Int,
	val image: String,
	val url: String,
	val platform: String
)
