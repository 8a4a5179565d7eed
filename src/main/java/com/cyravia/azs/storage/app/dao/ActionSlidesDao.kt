/*
 * Room data-access interface for the action_slides table: a list of slides is upserted by primary
 * key, read back sorted by sort with the highest first, or cleared at once.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageActionSlide
import io.reactivex.Single

@Dao
interface ActionSlidesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(actionSlides: List<StorageActionSlide>)

    @Query("SELECT * from action_slides ORDER BY sort DESC")
    fun getAll() : Single<MutableList<StorageActionSlide>>

    @Query("DELETE from action_slides")
    fun deleteAll()
}
