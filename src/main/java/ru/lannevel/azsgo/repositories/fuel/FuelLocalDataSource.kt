/*
 * Serves and stores fuel types through the database's fuels DAO, which is fetched lazily on first
 * use.
 */
package ru.lannevel.azsgo.repositories.fuel

import io.reactivex.Flowable
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.repo.transport.FuelsDao
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType

object FuelLocalDataSource: FuelDataSource {
    private val fuelsDao: FuelsDao by lazy { AzsGo.database.fuelsDao() }

    /**
     * The DAO result is converted to a Flowable to match the shared interface.
     */
    override fun getAllAvailableFuels(): Flowable<List<RepoFuelType>> = fuelsDao.getFuels().toFlowable()
    override fun saveFuels(fuels: List<RepoFuelType>) = fuelsDao.insertFuels(fuels)
}
