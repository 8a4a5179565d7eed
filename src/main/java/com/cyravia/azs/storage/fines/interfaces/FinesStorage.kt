/*
 * Declares reactive storage for fines: look up one by id as a Maybe, read all, replace the whole
 * set, or delete all.
 */
package com.cyravia.azs.storage.fines.interfaces

import com.cyravia.azs.entities.fines.Fine
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface FinesStorage {

  fun getFineById(id: Long): Maybe<Fine>

  fun getFines(): Single<List<Fine>>

  fun replaceFines(fines: List<Fine>): Completable

  fun deleteAllFines(): Completable

}
