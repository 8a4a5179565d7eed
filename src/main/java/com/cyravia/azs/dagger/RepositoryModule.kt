/*
 * Wires the storage layer into the Dagger graph. It builds one Room database per component and
 * binds each narrow storage interface to one of two concrete layers, AppStorageLayer or
 * FinesStorageLayer. Consumers inject interfaces such as CardsStorage, and Dagger hands them the
 * matching layer.
 */
package com.cyravia.azs.dagger

import android.content.Context

import androidx.room.Room

import com.cyravia.azs.storage.AppDatabase
import com.cyravia.azs.storage.app.AppStorageLayer
import com.cyravia.azs.storage.app.interfaces.ActionsStorage
import com.cyravia.azs.storage.app.interfaces.AppealsStorage
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.storage.app.interfaces.CardsStorage
import com.cyravia.azs.storage.app.interfaces.FeedbackStorage
import com.cyravia.azs.storage.app.interfaces.PartnerServicesStorage
import com.cyravia.azs.storage.app.interfaces.RegionsStorage
import com.cyravia.azs.storage.app.interfaces.TransactionsStorage
import com.cyravia.azs.storage.fines.FinesStorageLayer
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage
import com.cyravia.azs.storage.fines.interfaces.FinesStorage

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideAppDatabase(context: Context): AppDatabase {
            // The Context parameter must be bound elsewhere in the graph. Upgrading from version 2
            // to 3 keeps data through MIGRATION_2_3, but any other version change with no
            // registered migration drops and recreates the database instead of failing.
            return Room
                .databaseBuilder(context, AppDatabase::class.java, "azs_gpn_database")
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    @Singleton
    @Binds
    abstract fun provideAzsesStorage(appStorageLayer: AppStorageLayer): AzsesStorage

    @Singleton
    @Binds
    abstract fun provideCardsStorage(appStorageLayer: AppStorageLayer): CardsStorage

    @Singleton
    @Binds
    abstract fun provideRegionsStorage(appStorageLayer: AppStorageLayer): RegionsStorage

    @Singleton
    @Binds
    abstract fun provideTransactionsStorage(appStorageLayer: AppStorageLayer): TransactionsStorage

    @Singleton
    @Binds
    abstract fun provideActionsStorage(appStorageLayer: AppStorageLayer): ActionsStorage

    @Singleton
    @Binds
    abstract fun providePartnerServicesStorage(appStorageLayer: AppStorageLayer): PartnerServicesStorage

    @Singleton
    @Binds
    abstract fun provideFeedbackStorage(appStorageLayer: AppStorageLayer): FeedbackStorage

    @Singleton
    @Binds
    abstract fun provideFinesStorage(finesStorageLayer: FinesStorageLayer): FinesStorage

    @Singleton
    @Binds
    abstract fun provideFineHistoryStorage(finesStorageLayer: FinesStorageLayer): FineHistoryStorage

    @Singleton
    @Binds
    abstract fun provideAppealsStorage(appStorageLayer: AppStorageLayer): AppealsStorage
}
