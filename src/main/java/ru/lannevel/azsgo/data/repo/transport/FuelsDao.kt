/*
 * Room access to the fuels table: a Maybe of every row, inserts that overwrite any row with the
 * same id, and deletion of rows by id.
 */
package ru.lannevel.azsgo.data.repo.transport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType

@Dao
interface FuelsDao {

    @Query("SELECT * FROM fuels")
    fun getFuels(): Maybe<List<RepoFuelType>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFuels(fuels: List<RepoFuelType>)

    /**
     * Keeps only rows whose id is in ids; for example, ids [1, 3] over rows 1, 2 and 3 deletes row
     * 2.
     */
    @Query("DELETE FROM fuels WHERE fuels.id NOT IN(:ids)")
    fun removeOldFuels(ids: List<Int>)
}
