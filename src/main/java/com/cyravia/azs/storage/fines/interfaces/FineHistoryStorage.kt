/*
 * Declares reactive storage for fine history records: read all as a Single, and add a list or
 * delete all as a Completable.
 */
package com.cyravia.azs.storage.fines.interfaces

import com.cyravia.azs.entities.fines.FineHistory
import io.reactivex.Completable
import io.reactivex.Single

interface FineHistoryStorage {

  fun getFineHistory(): Single<List<FineHistory>>

  fun addFineHistory(fineHistory: List<FineHistory>): Completable

  fun deleteAllFineHistory(): Completable

}
