/*
 * Room access to the regions table: StorageRegion lists are upserted and read back sorted by sort
 * ascending, unlike the descending order of the slide and action tables.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageRegion
import io.reactivex.Single

@Dao
interface RegionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(regions: List<StorageRegion>)

    @Query("SELECT * from regions ORDER BY sort ASC")
    fun getAll() : Single<MutableList<StorageRegion>>

    @Query("DELETE from regions")
    fun deleteAll()
}
