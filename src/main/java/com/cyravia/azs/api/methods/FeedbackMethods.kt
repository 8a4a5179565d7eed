/*
 * Declares feedback endpoints: a deprecated answer list, a multipart rating submission, a file
 * check that returns the raw body, and an upload to a caller-supplied URL. sendFileToLivetex takes
 * a full @Url, which replaces the base URL, so it can post to a different host. File arguments are
 * ready-made MultipartBody.Part values, and a null one is simply left out of the request.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.BaseResponse
import com.cyravia.azs.api.models.LivetexFileUploadResponse
import com.cyravia.azs.api.models.PossibleAnswerResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FeedbackMethods {
    /**
     * Still callable, but Kotlin callers get a deprecation warning.
     */
    @Deprecated(message = "")
    @GET("/ios/v3/possible_answer.php")
    fun getPossibleAnswers(
            @Header("os") os: String,
            @Header("ver") version: String?
    ): Single<List<PossibleAnswerResponse>>

    @Multipart
    @POST("/ios/v3/profileSM/card/transactions/rating_save.php")
    fun sendFeedback(@Header("os") os: String,
                     @Header("ver") version: String?,
                     @Header("session") session: String,
                     @Part("card") card: String,
                     @Part("transaction") transaction: String,
                     @Part("rating") rating: Int,
                     @Part("possible-answer") answer: Long?,
                     @Part("message") message: String,
                     @Part file: MultipartBody.Part?,
                     @Part("gasstation") gasStation: String
    ): Single<BaseResponse>

    /**
     * Returns the raw ResponseBody with nothing parsed, so the caller must read and close it.
     */
    @Multipart
    @POST("/ios/v3/test_file.php")
    fun checkFile(
        @Part file: MultipartBody.Part): Single<ResponseBody>


    //Livetex
    @Multipart
    @POST
    fun sendFileToLivetex(@Url url: String,
                          @Part file: MultipartBody.Part?): Single<LivetexFileUploadResponse>
}
