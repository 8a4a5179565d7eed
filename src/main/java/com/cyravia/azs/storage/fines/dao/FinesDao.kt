/*
 * Room implements these methods against the fines table, with the same write, clear and read-all
 * pattern plus a single-row lookup.
 */
package com.cyravia.azs.storage.fines.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.fines.entities.StorageFine
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface FinesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fines: List<StorageFine>)

    @Query("DELETE from fines")
    fun deleteAll()

    @Query("SELECT * from fines")
    fun getAll(): Single<List<StorageFine>>

    /**
     * Maybe completes empty when no row has this id, instead of signalling an error.
     */
    @Query("SELECT * from fines WHERE id = :id")
    fun getFineById(id: Long): Maybe<StorageFine>
}
