/*
 * Fetches fines for each user from the API, merges them and caches the result in FinesStorage.
 * History fetches return only the entries not yet stored, and those entries are then appended. The
 * other methods read or clear the two storages directly.
 */
package com.cyravia.azs.partners.fines.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.partners.fines.FineUser
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage
import com.cyravia.azs.storage.fines.interfaces.FinesStorage
import com.cyravia.azs.utils.emptySubscribe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FinesRepo @Inject constructor(
    private val api: Api,
    private val finesStorage: FinesStorage,
    private val fineHistoryStorage: FineHistoryStorage
) {

    fun getFines(login: String, type: Int): Single<List<Fine>> {
        return api.getFines(login, type)
    }

    fun getFines(logins: List<FineUser>): Single<List<Fine>> {
        // A request runs for each user with a non-empty login. If every login is empty, the empty
        // result still replaces the cache. One failed request fails the whole Single, so the cache
        // is left untouched. flatMapSingle merges results in completion order, not input order.
        return Observable.fromIterable(logins)
            .filter { it.login.isNotEmpty() }
            .flatMapSingle { api.getFines(it.login, it.type) }
            .toList()
            .map { it.flatten() }
            .doOnSuccess { finesStorage.replaceFines(it).emptySubscribe() }
    }

    fun getFine(fineId: Long): Maybe<Fine> {
        return finesStorage.getFineById(fineId)
    }

    fun getFinesDb(): Single<List<Fine>> {
        return finesStorage.getFines()
    }

    fun getFinesHistory(document: String, offset: Int): Single<List<FineHistory>> {
        // Both sources must succeed. minus drops entries equal to stored ones: API [a, b, c] with
        // stored [b] gives [a, c], which is both returned and appended.
        return api.getFinesHistory(document, offset).zipWith(fineHistoryStorage.getFineHistory(), BiFunction { newFines: List<FineHistory>, oldFines: List<FineHistory> -> newFines - oldFines })
            .doOnSuccess { fineHistoryStorage.addFineHistory(it).emptySubscribe() }
    }

    fun getFinesHistoryDb(): Single<List<FineHistory>> {
        return fineHistoryStorage.getFineHistory()
    }

    fun deleteFines(): Completable {
        return finesStorage.deleteAllFines()
    }

    fun deleteFinesHistory(): Completable {
        return fineHistoryStorage.deleteAllFineHistory()
    }
}
