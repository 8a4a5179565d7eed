/*
 * Room access to the partnerSlides table, shaped like the action slides DAO: bulk upsert with
 * REPLACE, a full read sorted by sort highest first, and a clear-all delete.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StoragePartnerSlide
import io.reactivex.Single

@Dao
interface PartnerSlidesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(partnerSlides: List<StoragePartnerSlide>)

    @Query("SELECT * from partnerSlides ORDER BY sort DESC")
    fun getAll() : Single<MutableList<StoragePartnerSlide>>

    @Query("DELETE from partnerSlides")
    fun deleteAll()
}
