/*
 * Implements both the fines and the fine-history storage contracts over one AppDatabase,
 * converting rows with the toEntity and toStorage extension functions. Reads map each row returned
 * by the DAO query into a domain object. Writes wrap DAO calls in Completable.fromAction, so
 * nothing touches the database until the Completable is subscribed.
 */
package com.cyravia.azs.storage.fines

import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.storage.AppDatabase
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage
import com.cyravia.azs.storage.fines.interfaces.FinesStorage

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class FinesStorageLayer @Inject constructor(private val db: AppDatabase) : FinesStorage, FineHistoryStorage {

	override fun getFines(): Single<List<Fine>> = db.finesDao()
		.getAll()
		.map { storageFines -> storageFines.map { it.toEntity() } }

	override fun getFineById(id: Long): Maybe<Fine> = db.finesDao()
		.getFineById(id)
		.map { it.toEntity() }

	override fun deleteAllFines(): Completable = Completable.fromAction { db.finesDao().deleteAll() }

	/**
	 * Deletion runs before insertion in the same action, so afterwards the table holds only the
	 * given fines; an empty list leaves the table empty.
	 */
	override fun replaceFines(fines: List<Fine>): Completable = Completable.fromAction {
		db.finesDao().deleteAll()
		db.finesDao().insert(fines.map(Fine::toStorage))
	}

	override fun getFineHistory(): Single<List<FineHistory>> = db.fineHistoryDao()
		.getAll()
		.map { histories -> histories.map { it.toEntity() } }

	override fun deleteAllFineHistory(): Completable = Completable.fromAction { db.fineHistoryDao().deleteAll() }

	/**
	 * Inserts without deleting first, unlike replaceFines, so history accumulates over repeated
	 * calls.
	 */
	override fun addFineHistory(fineHistory: List<FineHistory>): Completable = Completable.fromAction {
		db.fineHistoryDao().insert(fineHistory.map(FineHistory::toStorage))
	}
}
