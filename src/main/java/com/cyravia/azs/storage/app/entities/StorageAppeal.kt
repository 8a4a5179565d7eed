/*
 * Maps each row of the Room table appeals to one immutable appeal record, keyed by a
 * caller-supplied string id rather than a generated number.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "appeals",
    indices = [
        Index(value = ["id"])
    ]
)

/**
 * Both dates are non-null Long columns, so an appeal that is still open must store some number in
 * dateClosed, while status and source are kept as plain Int codes.
 */
data class StorageAppeal constructor(

    @PrimaryKey(autoGenerate = false)
    val id: String,

    @ColumnInfo(name = "date_opened")
    val dateOpened: Long,

    @ColumnInfo(name = "date_closed")
    val dateClosed: Long,

    val status: Int,

    val title: String,

    val type: String,

    val answer: String,

    @ColumnInfo(name = "azs_number")
    val azsNumber: String,

    val description: String,

    val source: Int,

    @ColumnInfo(name = "show_dot")
    val showDot: Boolean
)
