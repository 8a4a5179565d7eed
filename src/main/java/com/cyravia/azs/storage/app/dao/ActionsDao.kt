/*
 * Room access to the actions table: bulk upsert, read all sorted by sort with the highest first,
 * look up one by id, or clear.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageAction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ActionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(actions: List<StorageAction>)

    @Query("SELECT * from actions ORDER BY sort DESC")
    fun getAll() : Single<MutableList<StorageAction>>

    /**
     * Maybe completes without a value when no row has this id.
     */
    @Query("SELECT * from actions WHERE id = :id")
    fun getById(id: Long) : Maybe<StorageAction>

    @Query("DELETE from actions")
    fun deleteAll()
}
