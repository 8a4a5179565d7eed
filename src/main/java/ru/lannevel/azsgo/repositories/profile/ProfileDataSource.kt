/*
 * Contract for profile sources: fetch the profile as a Single and update fields from a string map
 * as a Completable.
 */
package ru.lannevel.azsgo.repositories.profile

import io.reactivex.Completable
import io.reactivex.Single

import ru.lannevel.azsgo.data.api.transport.model.Profile

interface ProfileDataSource {
    fun getProfile(): Single<Profile>
    fun updateProfile(params: Map<String, String>): Completable
}
