/*
 * Holds one station as a row of the Room table azses: location, address, rating, fuel and service
 * id sets, and prices with their timestamp.
 */
package com.cyravia.azs.storage.app.entities

import android.util.SparseArray
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room cannot store Set or SparseArray columns directly, so these fields need type converters.
 */
@Entity(tableName = "azses", indices = [Index("id")])
data class StorageAzs(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    @ColumnInfo(name = "fuels_ids") val fuelsIds: Set<String>,
    @ColumnInfo(name = "services_ids") val servicesIds: Set<String>,
    val identifier: String,
    val region: String,
    val address: String,
    val rate: Double,
    val prices: SparseArray<String>,
    val pricetime: Long,
    val auto: Boolean,
    val currency: String,
    val opti: Boolean,
    @ColumnInfo(name = "azs_id") val azsId: String
)
