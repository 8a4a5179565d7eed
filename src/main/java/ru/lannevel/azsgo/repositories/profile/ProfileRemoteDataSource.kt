/*
 * Reads and updates the user profile through the app-wide GPayService, decoding the fetched body
 * with the shared Gson.
 */
package ru.lannevel.azsgo.repositories.profile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Single

import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.model.Profile
import ru.lannevel.azsgo.network.transport.GPayService
import ru.lannevel.azsgo.network.transport.parseIntoOrError

object ProfileRemoteDataSource : ProfileDataSource {

    /**
     * Both are resolved lazily on first use, so AzsGo.transport and AzsGo.gson must be ready
     * before either method runs.
     */
    private val transport: GPayService by lazy { AzsGo.transport }
    private val gson: Gson by lazy { AzsGo.gson }

    override fun getProfile(): Single<Profile> =
            transport
                    .getUserProfile()
                    .compose(transport.parseIntoOrError(gson, object : TypeToken<Profile>() {}))

    /**
     * The response body is dropped, so the Completable reports only success or error.
     */
    override fun updateProfile(params: Map<String, String>): Completable =
            transport.changeUserProfile(params)
                    .ignoreElement()
}
