/*
 * Manages the stored fine users and their fines, linking login preferences (users plus STS and DL
 * suggestions) with the fines repository. Sign-in paths collect the users into a list, then save
 * them together with their suggestions as one merged Completable. Reads either sort what the
 * repository has stored or fetch new data for every stored user. Sign-out either clears the users,
 * fines and history, or removes one user from the preferences only.
 */
package com.cyravia.azs.partners.fines.interactor

import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.partners.fines.FineUser
import com.cyravia.azs.partners.fines.repo.FinesRepo
import com.cyravia.azs.preferences.FinesLoginPreferences

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FinesInteractor @Inject constructor(
    private val finesLoginPreferences: FinesLoginPreferences,
    private val finesRepo: FinesRepo
) {

    companion object {
        const val FINES_HISTORY_QUANTITY = 50
    }

    fun getUsers(): Single<List<FineUser>> = finesLoginPreferences.getUsers()

    /**
     * Registers one new user next to the stored ones. STS_TYPE logins become STS suggestions and a
     * DL_TYPE login becomes the DL suggestion.
     */
    fun addAndSignIn(user: FineUser) = Observable.fromIterable(listOf(user))
        .doOnNext { finesRepo.getFines(it.login, it.type) }
        .doOnNext { finesRepo.getFinesHistory("${it.login}/${it.type}", 0) }
        .toList()
        .flatMapCompletable { users ->
            val stses = users.filter { it.type == FineUser.STS_TYPE }.map { it.login }
            // Only the first DL_TYPE login is kept as the DL suggestion. If there is none, the DL
            // save is left out of the merge below.
            val dls = users.filter { it.type == FineUser.DL_TYPE }.map { it.login }.firstOrNull()

            // The user save and the suggestion saves are merged, so they run together and complete
            // only once all have completed; an error from any of them fails the result.
            finesLoginPreferences
                .addUsers(users)
                .mergeWith(finesLoginPreferences.saveStsSuggestions(stses))
                .let { result -> dls?.let { result.mergeWith(finesLoginPreferences.saveDlSuggestion(it)) } ?: result }
        }


    /**
     * Differs from addAndSignIn only in passing saveUsers instead of addUsers as the save step.
     */
    fun signIn(users: List<FineUser>) = signIn(users) { finesLoginPreferences.saveUsers(it) }


    private fun signIn(users: List<FineUser>, saveCompletable: (List<FineUser>) -> Completable) =
        Observable
            .fromIterable(users)
            .doOnNext { finesRepo.getFines(it.login, it.type) }
            .doOnNext { finesRepo.getFinesHistory("${it.login}/${it.type}", 0) }
            .toList()
            .flatMapCompletable { users ->
                val stses = users.filter { it.type == FineUser.STS_TYPE }.map { it.login }
                // As in addAndSignIn, only the first DL_TYPE login becomes the DL suggestion, and
                // with none the DL save is not merged in.
                val dls = users.filter { it.type == FineUser.DL_TYPE }.map { it.login }.firstOrNull()

                saveCompletable(users)
                    .mergeWith(finesLoginPreferences.saveStsSuggestions(stses))
                    .let { result -> dls?.let { result.mergeWith(finesLoginPreferences.saveDlSuggestion(it)) } ?: result }
            }


    /**
     * All three clears run together, and the sign-out fails if any one of them errors.
     */
    fun signOut(): Completable = Completable.mergeArray(
        finesLoginPreferences.saveUsers(emptyList()),
        finesRepo.deleteFines(),
        finesRepo.deleteFinesHistory()
    )


    /**
     * Only removes the user from the preferences; stored fines and history are left in place.
     */
    fun signOut(user: FineUser): Completable = finesLoginPreferences.removeUsers(listOf(user))


    /**
     * sorted() orders the list by the natural ordering of Fine.
     */
    fun getCurrentFines(): Single<List<Fine>> = finesRepo.getFinesDb().map { it.sorted() }


    fun getFinesHistory(): Single<List<FineHistory>> = finesRepo.getFinesHistoryDb().map { it.sorted() }


    fun getNewCurrentFines(): Single<List<Fine>> = getUsers()
        .flatMap { users -> finesRepo.getFines(users) }
        .map { it.sorted() }


    /**
     * Each stored user's page is requested separately, then all pages are flattened and sorted
     * together. For example, pages of 3 and 4 entries give one list of 7. With no users the Maybe
     * emits an empty list.
     */
    fun getMoreFinesHistory(offset: Int = 0) = getUsers()
        .toObservable()
        .flatMapIterable { it }
        .flatMapSingle { getFineHistory(it.login, it.type, offset) }
        .toList()
        .map { it.flatten().sorted() }
        .toMaybe()


    fun getFine(fineId: Long): Maybe<Fine> = finesRepo.getFine(fineId)


    fun getStsSuggestions(): Maybe<List<String>> = finesLoginPreferences
        .getStsSuggestions()
        .map { it.toList() }


    fun getDlSuggestions(): Maybe<List<String>> = finesLoginPreferences
        .getDlSuggestions()
        .map { it.toList() }


    /**
     * The repository key joins login and type with a slash, so login "A1" with type 2 becomes
     * "A1/2".
     */
    private fun getFineHistory(login: String, type: Int, offset: Int) =
        finesRepo.getFinesHistory("$login/$type", offset)

}
