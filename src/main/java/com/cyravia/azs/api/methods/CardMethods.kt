/*
 * Declares endpoints that read or change one card within a signed-in session: its details, hash
 * and partner hash, blocking, merging, and saving device info. Every call sends the session,
 * version and OS headers. getCardInfo and getCardHash pass the card number as a "card" header.
 * blockUnblock and mergeCards post it as a form field.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.BaseResponse
import com.cyravia.azs.api.models.PartnerHashResponse
import com.cyravia.azs.api.models.auth.AuthResponse
import com.cyravia.azs.api.models.cardinfo.CardInfo

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CardMethods {
    /**
     * The card number travels as a header, not as a query or path segment, so it does not appear
     * in the URL.
     */
    @GET(value = "/ios/v3/profileSM/card/")
    fun getCardInfo(@Header("session") session: String,
                    @Header("ver") appVersion:String?,
                    @Header("os") os: String,
                    @Header("card") card: String): Single<CardInfo>

    @GET(value = "/ios/v3/profileSM/hash/card/")
    fun getCardHash(@Header("session") session: String,
                    @Header("ver") appVersion:String?,
                    @Header("os") os: String,
                    @Header("card") card: String): Single<BaseResponse>

    /**
     * partnerId is the only input besides the headers and is sent as a numeric query parameter.
     */
    @GET(value = "/ios/v3/getPartnerHash.php")
    fun getPartnerHash(@Header("session") session: String,
                       @Header("ver") appVersion:String?,
                       @Header("os") os: String,
                       @Query("partner_id") partnerId: Int): Single<PartnerHashResponse>

    /**
     * The action string is passed through unchanged, and nothing here limits which values it may
     * take.
     */
    @FormUrlEncoded
    @POST(value = "/ios/v3/profileSM/card/block.php")
    fun blockUnblock(@Header("session") session: String,
                     @Header("ver") appVersion:String?,
                     @Header("os") os: String,
                     @Field("card") cardNumber: String,
                     @Field("action") action: String): Single<AuthResponse>

    /**
     * oldCard goes under "card" and newCard under "card_merge", so swapping the arguments swaps
     * the role each card plays in the request.
     */
    @FormUrlEncoded
    @POST(value = "/ios/v3/profileSM/card/merge.php")
    fun mergeCards(@Header("session") session: String,
                   @Header("ver") appVersion:String?,
                   @Header("os") os: String,
                   @Field("card") oldCard: String,
                   @Field("card_merge") newCard: String
                   ): Single<AuthResponse>

    /**
     * A null deviceToken leaves out device_token while model and OS version are still sent. These
     * are the same three field names that authorize uses.
     */
    @FormUrlEncoded
    @POST(value = "/ios/v3/profileSM/save_device_info.php")
    fun saveDeviceInfo(@Header("session") session: String,
                       @Header("ver") appVersion:String?,
                       @Header("os") os: String,
                       @Field("device_model") phoneModel: String,
                       @Field("device_token") deviceToken: String?,
                       @Field("device_ver_os") verOs: String): Single<BaseResponse>

}
