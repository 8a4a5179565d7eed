/*
 * Room table row for a partner's service entry, holding display text, an icon, a link, analytics
 * and badge data, and the partner it belongs to.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns the id on insert when it is 0; badgeColor and partnerId are stored under snake_case
 * column names.
 */
@Entity(tableName = "partnerServices")
data class StoragePartnerService(
	@PrimaryKey(autoGenerate = true) val id: Long,
	val name: String,
	val description: String,
	val sort: Int,
	val icon: String,
	val url: String,
	val analytics: String,
	val badge: String,
	@ColumnInfo(name = "badge_color") val badgeColor: String,
	@ColumnInfo(name = "partner_id") val partnerId: Int
)
