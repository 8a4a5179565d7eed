/*
 * Checks the app's Room database as RepositoryModule builds it: inserting a row with an id already
 * stored replaces that row, and lookup by gasstation key returns every field, including the sets
 * and the sparse price array. All DAO calls run on the io scheduler and are blocked on.
 */
package com.cyravia.azs.storage

import android.util.SparseArray
import com.cyravia.azs.dagger.RepositoryModule
import com.cyravia.azs.storage.app.entities.StorageAzs
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * A station with gasstation key "azs" + id and a price of "52.10" for fuel 3.
     */
    private fun azs(id: Long, name: String) = StorageAzs(
        id, name, 55.7, 37.6, setOf("1", "3"), setOf("7"), "i$id", "Москва", "ул. Тверская, $id", 4.5,
        SparseArray<String>().apply { put(3, "52.10") }, 100L, true, "RUB", false, "azs$id"
    )

    @Test
    fun storesAzsesAndReadsThemBackByGasstation() {
        val db = RepositoryModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        val dao = db.azsesDao()
        Completable.fromAction {
            dao.insert(listOf(azs(1, "АЗС 1"), azs(2, "АЗС 2")))
            // The same id again: the test expects the new name and no third row.
            dao.insert(listOf(azs(1, "АЗС 1 новая")))
        }.subscribeOn(Schedulers.io()).blockingAwait()
        val found = dao.getByGasstation("azs1").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("АЗС 1 новая", found.name)
        assertEquals(setOf("1", "3"), found.fuelsIds)
        assertEquals("52.10", found.prices[3])
        assertEquals(true, found.auto)
        assertEquals(listOf(1L, 2L), dao.getAll().subscribeOn(Schedulers.io()).blockingGet().map { it.id }.sorted())
        // An unknown key gives an empty result, which blockingGet turns into null.
        assertNull(dao.getByGasstation("azs9").subscribeOn(Schedulers.io()).blockingGet())
        db.close()
    }
}
