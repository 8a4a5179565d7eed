/*
 * Room access to the partnerServices table: StoragePartnerService lists are upserted by primary
 * key, returned sorted by the sort column in descending order, or removed together.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StoragePartnerService
import io.reactivex.Single

@Dao
interface PartnerServicesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(partnerServices: List<StoragePartnerService>)

    @Query("SELECT * from partnerServices ORDER BY sort DESC")
    fun getAll() : Single<MutableList<StoragePartnerService>>

    @Query("DELETE from partnerServices")
    fun deleteAll()

}
