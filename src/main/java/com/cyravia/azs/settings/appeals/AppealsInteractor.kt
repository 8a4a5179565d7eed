/*
 * Sits between the screen and AppealsRepo, reading stored appeals and refreshing them from the
 * network. A refresh fetches remotely and reads storage in parallel. It then flags fetched appeals
 * absent from storage with showDot, replaces storage in a fire-and-forget save, and returns the
 * list sorted.
 */
package com.cyravia.azs.settings.appeals

import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.preferences.AppealsPreferences
import com.cyravia.azs.utils.emptySubscribe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppealsInteractor @Inject constructor(private val repo: AppealsRepo,
                                            private val appealsPreferences: AppealsPreferences) {
    /**
     * Completes empty when no appeals are stored.
     */
    fun getAppeals(): Maybe<List<Appeal>> {
        return repo.getDbAppeals()
                .filter { it.isNotEmpty() }
                .map { it.sorted() }
    }

    fun getAppealById(id: String) = repo.getAppealById(id)

    fun getNewAppeals(): Single<List<Appeal>> {
        // Appeals missing from the stored list get marked with a dot
        return Single.zip(getNewAppealsComparingChecksums(), repo.getDbAppeals(),
                BiFunction { newData: List<Appeal>, oldData: List<Appeal> ->
                    if (oldData.isEmpty()) {
                        // With nothing stored, no appeal is flagged.
                        newData
                    } else {
                        // Example: stored [A, B], fetched [A, C] gives C showDot true; A keeps its
                        // own flag because of the ||.
                        newData.map { appeal ->
                            val oldAppeal = oldData.firstOrNull { oldItem -> oldItem == appeal }
                            appeal.apply { showDot = showDot || oldAppeal == null }
                        }
                    }
                })
                .doOnSuccess { data -> repo.saveAppeals(data).emptySubscribe() }
                .map { it.sorted() }
    }

    /**
     * apply mutates the caller's object too, clearing its dot before saving.
     */
    fun saveAppeal(appeal: Appeal): Completable {
        return repo.saveAppeal(appeal.apply { showDot = false })
    }

    private fun getNewAppealsComparingChecksums(): Single<List<Appeal>> {
        // The checksum is compared only when the fetched list is non-empty.
        return repo.getNewAppeals()
                .doOnSuccess { data -> if (data.data.isNotEmpty()) appealsPreferences.compareChecksums(data.checksum) }
                .map { it.data }
    }
}
