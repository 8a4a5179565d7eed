/*
 * Declares endpoints for sign-in, card linking, password recovery, logout and session-bound
 * lookups. authorize and getPassword take no "session" header, and every other call here needs one
 * that the caller already holds. Form-encoded posts put each argument into the request body under
 * its @Field name. Headers are matched by name, so the changing header order between methods has
 * no effect on the request.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.BaseResponse
import com.cyravia.azs.api.models.auth.AuthResponse
import com.cyravia.azs.api.models.cobrand.CardNumberResponse
import com.cyravia.azs.azsgo.AzsGoAuthResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthMethods {
    /**
     * Every field defaults to an empty string, so a Kotlin caller that passes only phone and code
     * still sends all nine fields, with the rest empty. A null deviceToken drops the device_token
     * field, since Retrofit skips null fields.
     */
    @FormUrlEncoded
    @POST(value = "/ios/v3/profileSM/auth.php")
    fun authorize( @Header("os") os: String,
                   @Header("ver") appVersion:String?,
                   @Field("phone") phone: String="",
                   @Field("code") code: String="",
                   @Field("secret") secret: String="",
                   @Field("token") tokenMD5: String="",
                   @Field("device_model") deviceModel: String="",
                   @Field("device_token") deviceToken: String?="",
                   @Field("device_ver_os") deviceVerOS: String="",
                   @Field("passw") password: String="",
                   @Field("sms") sms: String=""): Single<AuthResponse>

    /**
     * Uses the same code, secret, passw and sms fields as authorize, but is keyed by session and
     * card rather than phone and device details. It returns the same AuthResponse type.
     */
    @FormUrlEncoded
    @POST(value = "/ios/v3/profileSM/addcard/")
    fun addCard(@Header("session") session: String,
                @Header("ver") appVersion:String?,
                @Header("os") os: String,
                @Field("card") card: String="",
                @Field("code") code: String="",
                @Field("secret") secret: String="",
                @Field("passw") password: String="",
                @Field("sms") sms: String=""
                ): Single<AuthResponse>

    /**
     * Card and phone go together in one form body, with no session, so this can be called before
     * sign-in.
     */
    @FormUrlEncoded
    @POST(value = "/ios/v3/get_password.php")
    fun getPassword(@Field("card") card: String,
                    @Field("phone") phone: String,
                    @Header("ver") appVersion:String?,
                    @Header("os") os: String
                    ): Single<BaseResponse>


    /**
     * Returns a Completable, so the response body is never read and callers only learn whether the
     * request succeeded.
     */
    @GET(value = "/ios/v3/profileSM/logout.php")
    fun logout(@Header("session") session: String,
               @Header("ver") appVersion:String?,
               @Header("os") os: String
                ): Completable


    /**
     * Takes only the three standard headers and returns an AzsGoAuthResponse for the current
     * session.
     */
    @GET(value = "/ios/v3/getAzsGo.php")
    fun getAzsGoData(
               @Header("session") session: String,
               @Header("ver") appVersion:String?,
               @Header("os") os: String
               ): Single<AzsGoAuthResponse>


    /**
     * The sign is always sent as a form field, while a null cardNumber leaves out the card field.
     */
    @FormUrlEncoded
    @POST("/ios/v3/profileSM/getcard/")
    fun sendSignedPhoneNumber(@Header("session") session: String,
                      @Header("ver") appVersion:String?,
                      @Header("os") os: String,
                      @Field("sign") sign: String,
                      @Field("card") cardNumber: String?): Single<CardNumberResponse>

    /**
     * The password is sent as a "pass" query parameter in a GET, so it appears in the request URL
     * rather than in a form body.
     */
    @GET("/ios/v3/password.php")
    fun setPassword (@Header("session") session: String,
                     @Query("pass") password: String,
                     @Header("ver") appVersion:String?,
                     @Header("os") os: String): Single<BaseResponse>
}
