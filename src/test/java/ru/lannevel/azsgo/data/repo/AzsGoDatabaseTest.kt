/*
 * Checks the module's station storage in an in-memory Room database, which allows main-thread
 * queries so the DAO is called directly.
 */
package ru.lannevel.azsgo.data.repo

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation

@RunWith(RobolectricTestRunner::class)
class AzsGoDatabaseTest {

    /**
     * A station with a single fuel type; the stations are compared by equals, so values
     * round-trip.
     */
    private fun station(id: Int) = RepoGasStation(
        "Адрес $id", id, 55.7, 37.6, "АЗС $id", id, listOf(RepoFuelType(1, "", "АИ-95", "95", 5000, 5200)), 1, "e$id"
    )

    @Test
    fun storesStationsWithFuelsAndKeepsOnlyListedIds() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AzsGoDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.stationsDao()
        dao.insertStations(listOf(station(1), station(2), station(3)))
        // The read order is not relied on, so the stations are sorted by id before comparing.
        assertEquals(listOf(station(1), station(2), station(3)), dao.getStations().blockingFirst().sortedBy { it.id })

        // Keeps only the stations whose ids are listed and deletes the others, so only station 2
        // is left.
        dao.removeOldStations(listOf(2))
        assertEquals(listOf(station(2)), dao.getStations().blockingFirst())
        db.close()
    }
}
