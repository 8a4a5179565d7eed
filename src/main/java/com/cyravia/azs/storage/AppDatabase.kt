/*
 * Declares the Room database: the entities it keeps as tables, the schema version, and abstract
 * DAO getters whose bodies Room supplies. Column conversions come from Converters, and a 2-to-3
 * migration object is held in the companion.
 */
package com.cyravia.azs.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.cyravia.azs.storage.app.dao.*
import com.cyravia.azs.storage.app.entities.*
import com.cyravia.azs.storage.fines.dao.FineHistoryDao
import com.cyravia.azs.storage.fines.dao.FinesDao
import com.cyravia.azs.storage.fines.entities.StorageFine
import com.cyravia.azs.storage.fines.entities.StorageFineHistory
import com.cyravia.azs.storage.migrations.Migration2To3

/**
 * With exportSchema false, Room writes no schema JSON file for this version.
 */
@Database(
    entities = [StoragePartnerService::class, StoragePartnerSlide::class, StorageTransaction::class, StorageFine::class,
        StorageFineHistory::class, StorageAzs::class, StorageFuel::class, StorageService::class, StorageRegion::class,
        StorageFeedbackAnswer::class, StorageCard::class, StorageAction::class, StorageActionSlide::class, StorageAppeal::class],
    version = 2,
    exportSchema = false
)
/**
 * Declared on the database, so these converters apply to every entity and DAO listed here.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun partnerServicesDao(): PartnerServicesDao
    abstract fun partnerSlidesDao(): PartnerSlidesDao
    abstract fun transactionsDao(): TransactionsDao
    abstract fun finesDao(): FinesDao
    abstract fun fineHistoryDao(): FineHistoryDao
    abstract fun azsesDao(): AzsesDao
    abstract fun fuelsDao(): FuelsDao
    abstract fun servicesDao(): ServicesDao
    abstract fun regionsDao(): RegionsDao
    abstract fun feedbackAnswersDao(): FeedbackAnswersDao
    abstract fun cardsDao(): CardsDao
    abstract fun actionsDao(): ActionsDao
    abstract fun actionSlidesDao(): ActionSlidesDao
    abstract fun appealsDao(): AppealsDao

    companion object {
        /**
         * Room runs a Migration only when it is passed to the database builder, and only for the
         * version step the Migration declares.
         */
        val MIGRATION_2_3: Migration = Migration2To3()
    }
}
