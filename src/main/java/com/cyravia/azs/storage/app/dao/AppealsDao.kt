/*
 * Room access to the appeals table: appeals are upserted singly or as a list, read back unordered,
 * fetched by string id, or deleted together.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageAppeal
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface AppealsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appeals: List<StorageAppeal>)

    /**
     * Same REPLACE rule as the list form, so an appeal whose key already exists overwrites the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appeal: StorageAppeal)

    @Query("SELECT * from appeals")
    fun getAll() : Single<MutableList<StorageAppeal>>

    @Query("SELECT * from appeals WHERE id = :id")
    fun getById(id: String) : Maybe<StorageAppeal>

    @Query("DELETE from appeals")
    fun deleteAll()
}
