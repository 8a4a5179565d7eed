/*
 * Persists fines login data: a JSON list of users, the vehicle number and DL login, plus STS and
 * DL suggestion sets. User changes go through getUsers, which loads the whole list. The list is
 * then changed in memory and written back in full by saveUsers. The other values map straight onto
 * single keys or string sets in the base preferences.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyravia.azs.partners.fines.FineUser
import com.cyravia.azs.preferences.base.BasePreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FinesLoginPreferences @Inject constructor(context: Context,
                                                private val gson: Gson) : BasePreferences(context) {

    companion object {
        private const val USERS = "users"

        private const val VEHICLE_NUMBER = "vehicleNumber"
        private const val DL_LOGIN = "dlLogin"

        private const val STS_SUGGESTIONS = "stsSuggestions"
        private const val DL_SUGGESTIONS = "dlSuggestions"
    }

    /**
     * If getString completes empty, toSingle fails with NoSuchElementException. An empty string
     * maps to an empty list, and the TypeToken gives Gson the generic element type.
     */
    fun getUsers(): Single<List<FineUser>> {
        return getString(USERS)
                .toSingle()
                .map { if (it.isEmpty()) emptyList<FineUser>() else gson.fromJson<List<FineUser>>(it, object : TypeToken<List<FineUser>>() {}.type) }
    }

    /**
     * The new users are appended after the stored ones with no duplicate check.
     */
    fun addUsers(user: List<FineUser>): Completable {
        return getUsers()
                .map { oldUsers -> oldUsers + user }
                .flatMapCompletable { saveUsers(it) }
    }

    /**
     * Subtracting a list drops every stored user equal to any given one, so removal depends on
     * FineUser equality.
     */
    fun removeUsers(user: List<FineUser>): Completable {
        return getUsers()
                .map { usersList -> usersList - user }
                .flatMapCompletable { saveUsers(it) }
    }

    fun saveUsers(users: List<FineUser>): Completable {
        return put(USERS, gson.toJson(users))
    }

    fun getVehicleNumber(): Maybe<String> {
        return getString(VEHICLE_NUMBER)
    }

    fun saveVehicleNumber(value: String): Completable {
        return put(VEHICLE_NUMBER, value)
    }

    fun getDlLogin(): Maybe<String> {
        return getString(DL_LOGIN)
    }

    fun saveDlLogin(value: String): Completable {
        return put(DL_LOGIN, value)
    }

    fun getStsSuggestions(): Maybe<Set<String>> {
        return getStringSet(STS_SUGGESTIONS)
    }

    /**
     * The list overload stores several suggestions in one call, while saveStsSuggestion stores a
     * single value.
     */
    fun saveStsSuggestions(value: List<String>): Completable {
        return putToSet(STS_SUGGESTIONS, value)
    }

    fun saveStsSuggestion(value: String): Completable {
        return putToSet(STS_SUGGESTIONS, value)
    }

    fun getDlSuggestions(): Maybe<Set<String>> {
        return getStringSet(DL_SUGGESTIONS)
    }

    fun saveDlSuggestion(value: String): Completable {
        return putToSet(DL_SUGGESTIONS, value)
    }
}
