/*
 * Room access to the fuels table: StorageFuel lists are upserted, with a repeated primary key
 * replacing the old row, read unordered, or all deleted.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageFuel
import io.reactivex.Single

@Dao
interface FuelsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fuels: List<StorageFuel>)

    @Query("SELECT * from fuels")
    fun getAll() : Single<MutableList<StorageFuel>>

    @Query("DELETE from fuels")
    fun deleteAll()
}
