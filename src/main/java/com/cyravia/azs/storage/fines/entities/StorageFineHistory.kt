/*
 * Room maps each StorageFineHistory to one row of fine_histories; fineId and orderId are plain
 * columns with no declared foreign key, so nothing ties them to rows of fines.
 */
package com.cyravia.azs.storage.fines.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("id")],
    tableName = "fine_histories"
)
/**
 * As with fines, id 0 on insert gets a generated id, and Room stores the Boolean withSale as the
 * integer 0 or 1.
 */
data class StorageFineHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val date: Long,
    @ColumnInfo(name = "order_id")
    val orderId: Long,
    val payer: String,
    @ColumnInfo(name = "fine_id")
    val fineId: Long,
    @ColumnInfo(name = "doc_number")
    val docNumber: String,
    @ColumnInfo(name = "doc_type")
    val docType: Int,
    val uin: String,
    @ColumnInfo(name = "order_date")
    val orderDate: Long,
    val description: String,
    val amount: Int,
    val commission: Double,
    @ColumnInfo(name = "full_amount")
    val fullAmount: Int,
    val info: String,
    @ColumnInfo(name = "with_sale")
    val withSale: Boolean,
    val receipt: String,
    @ColumnInfo(name = "payment_order")
    val paymentOrder: String
)
