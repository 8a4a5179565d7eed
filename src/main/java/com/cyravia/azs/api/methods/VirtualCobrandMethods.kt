/*
 * Declares form-encoded POSTs that send a phone number and a session public key and return a Maybe
 * of VirtualCobrandResponse. getUrl and getUrlWithCard share one path, and so do
 * prepareToGetNewUrl and sendSms, so the set of fields sent is what tells these variants apart.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.cobrand.VirtualCobrandResponse

import io.reactivex.Maybe

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VirtualCobrandMethods {
    @FormUrlEncoded
    @POST(value = "/itg/url")
    fun getUrl(@Field("phone") phoneNumber: String,
               @Field("sessionPubKey") publicKey: String) : Maybe<VirtualCobrandResponse>

    /**
     * Same as getUrl plus a "loyalty" field that carries the card number.
     */
    @FormUrlEncoded
    @POST(value = "/itg/url")
    fun getUrlWithCard(@Field("phone") phoneNumber: String,
                       @Field("sessionPubKey") publicKey: String,
                       @Field("loyalty") cardNumber: String) : Maybe<VirtualCobrandResponse>

    /**
     * Takes the same two fields as getUrl but posts them to prepaidMP instead.
     */
    @FormUrlEncoded
    @POST(value = "/itg/prepaidMP")
    fun prepareToGetUrl(@Field("phone") phoneNumber: String,
                        @Field("sessionPubKey") publicKey: String) : Maybe<VirtualCobrandResponse>

    /**
     * Sends the new key as sessionPubKey and the old one as restoreKey, so swapping the arguments
     * swaps their roles.
     */
    @FormUrlEncoded
    @POST(value = "/itg/restoreMP")
    fun prepareToGetNewUrl(@Field("phone") phoneNumber: String,
                        @Field("sessionPubKey") newPublicKey: String,
                        @Field("loyalty") cardNumber: String,
                        @Field("restoreKey")oldPublicKey: String) : Maybe<VirtualCobrandResponse>

    /**
     * Uses the same path and loyalty field as prepareToGetNewUrl, but carries smsCode in place of
     * restoreKey.
     */
    @FormUrlEncoded
    @POST(value = "/itg/restoreMP")
    fun sendSms(@Field("phone") phoneNumber: String,
                           @Field("sessionPubKey") newPublicKey: String,
                           @Field("loyalty") cardNumber: String,
                           @Field("smsCode")sms: String) : Maybe<VirtualCobrandResponse>
}
