/*
 * Room maps each StorageFine to one row of fines, storing properties under the given snake_case
 * column names or, without ColumnInfo, under their own names.
 */
package com.cyravia.azs.storage.fines.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("id")],
    tableName = "fines"
)
/**
 * An id of 0 lets SQLite assign a fresh id on insert; any other id is kept and overwrites a
 * matching row.
 */
data class StorageFine(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val uin: String,
    @ColumnInfo(name = "order_date")
    val orderDate: Long,
    @ColumnInfo(name = "fine_date")
    val fineDate: Long,
    @ColumnInfo(name = "pay_before_date")
    val payBeforeDate: Long,
    val koap: String,
    val description: String,
    val commission: Double,
    val amount: Int,
    val division: String,
    val location: String,
    @ColumnInfo(name = "sale_date")
    val saleDate: Long,
    @ColumnInfo(name = "is_sale_now")
    val isSaleNow: Boolean,
    @ColumnInfo(name = "payment_url")
    val paymentUrl: String
)
