/*
 * Keeps the profile in memory and serves it without a network call unless a refresh is forced or
 * nothing has loaded yet.
 */
package ru.lannevel.azsgo.repositories.profile

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.LinkedHashMap

import ru.lannevel.azsgo.data.api.transport.model.Profile

object ProfileRepository {

    private val remoteDataSource: ProfileDataSource by lazy { ProfileRemoteDataSource }

    /**
     * Profile.STUB means "not loaded"; the cache is written only on a successful fetch, so an
     * error keeps the old value.
     */
    private var profile = Profile.STUB

    fun getProfile(forceUpdate: Boolean): Single<Profile> = when {
        !forceUpdate && profile != Profile.STUB ->
            Single.just(profile)
        else -> remoteDataSource.getProfile()
                .doOnSuccess { profile = it }
    }

    /**
     * Runs on the io scheduler but leaves the cached profile alone, so a non-forced getProfile
     * still returns the old email.
     */
    fun setProfileEmail(email: String): Completable =
        remoteDataSource.updateProfile(LinkedHashMap<String, String>().apply { put("email", email) })
                .subscribeOn(Schedulers.io())
}
