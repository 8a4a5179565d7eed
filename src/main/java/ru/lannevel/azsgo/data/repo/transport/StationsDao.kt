/*
 * Room access to the stations table, with the JSON converter for fuel-type lists registered for
 * its columns. Reads come as a Flowable, inserts overwrite rows with the same id, and deletion
 * drops unlisted stations.
 */
package ru.lannevel.azsgo.data.repo.transport

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import io.reactivex.Flowable
import ru.lannevel.azsgo.data.repo.transport.converters.StationFuelTypeConverter
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation

@Dao
@TypeConverters(StationFuelTypeConverter::class)
interface StationsDao {

    /**
     * Room re-emits the whole list each time the stations table changes.
     */
    @Query("SELECT * FROM stations")
    fun getStations(): Flowable<List<RepoGasStation>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStations(stations: List<RepoGasStation>)

    /**
     * Passing the ids of a fresh station list leaves only those stations in the table.
     */
    @Query("DELETE FROM stations WHERE stations.id NOT IN(:ids)")
    fun removeOldStations(ids: List<Int>)
}
