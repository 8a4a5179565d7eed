/*
 * Room database holding gas stations, fuel types and bound payment cards in one schema; callers
 * reach each table through the three DAO accessors, whose implementations Room generates.
 */
package ru.lannevel.azsgo.data.repo

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.lannevel.azsgo.data.repo.payment.CardsDao
import ru.lannevel.azsgo.data.repo.payment.entities.RepoCard
import ru.lannevel.azsgo.data.repo.transport.FuelsDao
import ru.lannevel.azsgo.data.repo.transport.StationsDao
import ru.lannevel.azsgo.data.repo.transport.converters.StationFuelTypeConverter
import ru.lannevel.azsgo.data.repo.transport.entities.RepoFuelType
import ru.lannevel.azsgo.data.repo.transport.entities.RepoGasStation

@Database(
    entities = [RepoGasStation::class, RepoFuelType::class, RepoCard::class],
    version = 2,
    exportSchema = false
)
/**
 * Registered at database level, so its conversions apply to every entity and DAO listed here.
 */
@TypeConverters(StationFuelTypeConverter::class)
internal abstract class AzsGoDatabase : RoomDatabase() {
    abstract fun stationsDao(): StationsDao
    abstract fun fuelsDao(): FuelsDao
    abstract fun cardsDao(): CardsDao
}
