/*
 * Declares reactive storage for appeals, looked up by String id through Maybe, with whole-list
 * replacement, clearing and single-appeal saving signalled through Completable.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.Appeal

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AppealsStorage {

	fun getAppeals(): Single<List<Appeal>>

	fun getAppealById(id: String): Maybe<Appeal>

	fun replaceAppeals(appeals: List<Appeal>): Completable

	fun deleteAppeals(): Completable

	fun saveAppeal(appeal: Appeal): Completable
}
