/*
 * Room access to the cards table: a list of StorageCard rows is upserted by primary key, read back
 * with no ordering, or cleared at once.
 */
package com.cyravia.azs.storage.app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyravia.azs.storage.app.entities.StorageCard
import io.reactivex.Single

@Dao
interface CardsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cards: List<StorageCard>)

    @Query("SELECT * from cards")
    fun getAll() : Single<MutableList<StorageCard>>

    @Query("DELETE from cards")
    fun deleteAll()
}
