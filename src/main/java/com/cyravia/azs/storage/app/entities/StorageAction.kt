/*
 * Room entity for the actions table used by ActionsDao; its id comes from the caller, as
 * autoGenerate is false, and sort orders getAll descending.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "actions",
    indices = [(Index(value = ["id"]))]
)
/**
 * Every date is stored twice, as String and Long; no field is nullable, so each must be set.
 */
data class StorageAction (
    @PrimaryKey(autoGenerate = false)
    val id: Long,

    var name: String,
    var sort: Int,

    @ColumnInfo(name = "detail_page_url")
    var detailPageUrl: String,

    @ColumnInfo(name = "preview_picture")
    var previewPicture: String,

    @ColumnInfo(name = "date_active_from")
    var dateActiveFrom: String,

    @ColumnInfo(name = "date_active_from_unix")
    var dateActiveFromUnix: Long,


    @ColumnInfo(name = "date_active_to")
    var dateActiveTo: String,

    @ColumnInfo(name = "date_active_to_unix")
    var dateActiveToUnix: Long,

    @ColumnInfo(name = "m_text")
    var mText: String,

    @ColumnInfo(name = "preview_text")
    var previewText: String
)
