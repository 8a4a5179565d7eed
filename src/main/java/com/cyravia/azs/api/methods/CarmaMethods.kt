/*
 * Declares one POST that serializes a CarmaCallRequest as the request body to /geo/case and
 * returns the parsed CarmaCallResponse.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.CarmaCallRequest
import com.cyravia.azs.api.models.CarmaCallResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CarmaMethods {
    @POST(value = "/geo/case")
    fun requestCarmaCall(@Body request: CarmaCallRequest): Single<CarmaCallResponse>

}
