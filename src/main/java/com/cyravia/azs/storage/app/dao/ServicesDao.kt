/*
 * Room access to the services table: StorageService lists are upserted with REPLACE on primary key
 * conflicts, read back with no ORDER BY, or cleared entirely.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageService
import io.reactivex.Single

@Dao
interface ServicesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(services: List<StorageService>)

    @Query("SELECT * from services")
    fun getAll() : Single<MutableList<StorageService>>

    @Query("DELETE from services")
    fun deleteAll()
}
