/*
 * Maps each row of the Room table action_slides to one immutable slide record, with snake_case
 * column names set by @ColumnInfo and the other columns named after their properties.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "action_slides",
    indices = [
        Index(value = ["id"])
    ]
)

/**
 * The id is never generated by Room, so callers must supply it, and inserting two slides with the
 * same id collides on the primary key.
 */
data class StorageActionSlide constructor(

    @PrimaryKey(autoGenerate = false)
    val id: Long,

    val name: String,

    val sort: Int,

    @ColumnInfo(name = "detail_page_url")
    val detailPageUrl: String,

    @ColumnInfo(name = "preview_picture")
    val previewPicture: String,

    @ColumnInfo(name = "need_hash")
    val needHash: Boolean,

    @ColumnInfo(name = "need_card")
    val needCard: Boolean,

    @ColumnInfo(name = "partner_id")
    val partnerId: Int
)
