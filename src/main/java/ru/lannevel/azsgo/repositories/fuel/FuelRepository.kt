package ru.lannevel.azsgo.repositories.fuel

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiFuelType

object FuelRepository {

    internal val localDataSource: FuelDataSource by lazy { FuelLocalDataSource }
    private val remoteDataSource: FuelDataSource by lazy { FuelRemoteDataSource }

    /**
     * Флаг первой загрузки данных.
     * Если получаем топливо первый раз, то берем его с сервера, и записываем в базу.
     * В противном случае отдаем данные из базы, не проверяя сервер.
     */
    private var firstLoad = true

    fun getFuel(): Flowable<List<UiFuelType>> {

        if (firstLoad) {

            return remoteDataSource.getAllAvailableFuels()
                    // Обновляем данные при загрузке с сервера
                    // меняем флаг
                    .doOnNext {
                        localDataSource.saveFuels(it)
                        // Cleared only after the server list arrives; if the request fails, the
                        // next call tries the server again.
                        firstLoad = false
                    }
                    // Возвращаем данные из базы, до того, как получим данные с сервера
                    .startWith(Publisher { localDataSource.getAllAvailableFuels().subscribe(it) })
                    .compose(toUiList)

        } else {
            // For the rest of the process, fuels come only from the database.
            return localDataSource.getAllAvailableFuels().compose(toUiList)
        }
    }

    private val toUiList: FlowableTransformer<List<RepoFuelType>, List<UiFuelType>> =
            FlowableTransformer { repoFuelsFlowable ->
                repoFuelsFlowable
                        .map { it.map { repoFuel -> repoFuel.toUiFuelType() } }
    }

}
