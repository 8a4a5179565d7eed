/*
 * Room access to the azses table, whose StorageAzs rows can be found by the numeric id or by the
 * string azs_id column.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageAzs
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface AzsesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(azses: List<StorageAzs>)

    @Query("SELECT * from azses")
    fun getAll() : Single<MutableList<StorageAzs>>

    /**
     * Maybe is empty when no row carries this azs_id.
     */
    @Query("SELECT * from azses WHERE azs_id = :azsId")
    fun getByGasstation(azsId: String) : Maybe<StorageAzs>

    @Query("DELETE from azses")
    fun deleteAll()

    @Query("SELECT * from azses WHERE id = :id")
    fun getById(id: Long) : Maybe<StorageAzs>
}
