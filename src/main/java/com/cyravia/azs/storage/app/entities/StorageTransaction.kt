/*
 * Defines how one transaction record is stored as a row of the Room table "transactions", with one
 * column per constructor property; camel-case properties are renamed to snake_case columns through
 * @ColumnInfo.
 */
package com.cyravia.azs.storage.app.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "transactions", indices = [Index(value = ["id"])])
data class StorageTransaction(
    @PrimaryKey(autoGenerate = false)
    val id: String,
    @ColumnInfo(name = "good_name")
    val goodName: String,
    @ColumnInfo(name = "card_number")
    val cardNumber: String,
    val count: Double,
    val price: Double,
    val sum: Double,
    val bonus: Double,
    val date: Long,
    @ColumnInfo(name = "azs_name")
    val azsName: String,
    val type: Int,
    val evaluate: Int,
    val transaction: String,
    @ColumnInfo(name = "gasstation_id")
    val gasstationId: String,
    val time: String,
    @ColumnInfo(name = "date_string")
    val dateString: String,
    @ColumnInfo(name = "transaction_type")
    val transactionType: Int,
    @ColumnInfo(name = "azs_address")
    val azsAddress: String,
    @ColumnInfo(name = "azs_number")
    val azsNumber: String,
    val longitude: String,
    val latitude: String,
    @ColumnInfo(name = "monthly_sum")
    val monthlySum: Double,
    @ColumnInfo(name = "monthly_bonus")
    val monthlyBonus: Double
)
