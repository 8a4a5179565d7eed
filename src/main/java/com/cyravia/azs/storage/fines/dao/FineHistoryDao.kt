/*
 * Room implements these methods against the fine_histories table: bulk write, full clear, and a
 * one-shot read of every row.
 */
package com.cyravia.azs.storage.fines.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.fines.entities.StorageFineHistory
import io.reactivex.Single

@Dao
interface FineHistoryDao {

    /**
     * Rows whose id already exists are replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(fineHistory: List<StorageFineHistory>)

    @Query("DELETE from fine_histories")
    fun deleteAll()

    @Query("SELECT * from fine_histories")
    fun getAll(): Single<List<StorageFineHistory>>

}
