/*
 * Singleton implementation of ProfileDataSource; ProfileRepository, shown here, reads only the
 * remote source, never this one.
 */
package ru.lannevel.azsgo.repositories.profile

import io.reactivex.Completable
import io.reactivex.Single

import ru.lannevel.azsgo.data.api.transport.model.Profile

object ProfileLocalDataSource: ProfileDataSource {
    override fun updateProfile(params: Map<String, String>): Completable =
        TODO("not implemented")

    override fun getProfile(): Single<Profile> =
        TODO("not implemented")

}
