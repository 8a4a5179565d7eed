/*
 * Declares endpoints that read and update the signed-in user's profile. Every call sends the
 * session, version and OS headers and returns a Maybe of ProfileCardsResponse. All update methods
 * post to the same path and differ only in the single form field, or the multipart avatar part,
 * that they carry. Paths here have no leading slash, so Retrofit resolves them under the base
 * URL's path rather than from the host root.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.profile.ProfileCardsResponse

import io.reactivex.Maybe

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ProfileMethods {
    /**
     * A plain GET with only headers, and the profile and its cards come back together in one
     * response.
     */
    @GET(value = "ios/v3/profileSM/")
    fun getProfileAndCards(@Header("session") session: String,
                           @Header("ver") version: String?,
                           @Header("os") os: String
    ): Maybe<ProfileCardsResponse>

    /**
     * Each update method posts only its own field, so changing two profile values takes two calls,
     * each returning a fresh ProfileCardsResponse.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateName(@Header("session") session: String,
                           @Header("ver") version: String?,
                           @Header("os") os: String,
                           @Field("name") name: String): Maybe<ProfileCardsResponse>

    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateEmail(@Header("session") session: String,
                   @Header("ver") version: String?,
                   @Header("os") os: String,
                   @Field("email") email: String): Maybe<ProfileCardsResponse>

    /**
     * The password goes as the form field "passw", the same name that authorize and addCard use.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updatePassword(@Header("session") session: String,
                    @Header("ver") version: String?,
                    @Header("os") os: String,
                    @Field("passw") password: String): Maybe<ProfileCardsResponse>

    /**
     * birthDate is sent exactly as given, and its text format is not checked here.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateBirthDate(@Header("session") session: String,
                       @Header("ver") version: String?,
                       @Header("os") os: String,
                       @Field("birth_date") birthDate: String): Maybe<ProfileCardsResponse>

    /**
     * The communication method id is passed as a string, so any numeric id must be turned into
     * text by the caller.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateCommunicationMethod(@Header("session") session: String,
                        @Header("ver") version: String?,
                        @Header("os") os: String,
                        @Field("preferred_method_communication") id: String): Maybe<ProfileCardsResponse>

    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateGender(@Header("session") session: String,
                     @Header("ver") version: String?,
                     @Header("os") os: String,
                     @Field("gender") gender: String) : Maybe<ProfileCardsResponse>

    /**
     * notifications is a free-form string field that is sent as given.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateNotifications(@Header("session") session: String,
                            @Header("ver") version: String?,
                            @Header("os") os: String,
                            @Field("notifications") notifications: String) : Maybe<ProfileCardsResponse>

    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateRegion(@Header("session") session: String,
                         @Header("ver") version: String?,
                         @Header("os") os: String,
                         @Field("region") region: String) : Maybe<ProfileCardsResponse>

    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateChildren(@Header("session") session: String,
                         @Header("ver") version: String?,
                         @Header("os") os: String,
                         @Field("children") children: String) : Maybe<ProfileCardsResponse>

    /**
     * Like updateCommunicationMethod, the age range id is passed as text under its own field name.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun updateAgeRange(@Header("session") session: String,
                       @Header("ver") version: String?,
                       @Header("os") os: String,
                       @Field("age_range") id: String) : Maybe<ProfileCardsResponse>

    /**
     * Uses multipart instead of form encoding, because the avatar is sent as a prepared file part
     * rather than a text field.
     */
    @Multipart
    @POST(value = "ios/v3/profileSM/update/")
    fun updateAvatar(@Header("session") session: String,
                     @Header("ver") version: String?,
                     @Header("os") os: String,
                     @Part avatar: MultipartBody.Part?) : Maybe<ProfileCardsResponse>

    /**
     * Deletion reuses the update path with an "avatar" form field, and the caller chooses the
     * value to send.
     */
    @FormUrlEncoded
    @POST(value = "ios/v3/profileSM/update/")
    fun deleteAvatar(@Header("session") session: String,
                         @Header("ver") version: String?,
                         @Header("os") os: String,
                         @Field("avatar") avatar: String) : Maybe<ProfileCardsResponse>
}
