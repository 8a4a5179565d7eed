/*
 * Declares two POSTs to the same relative path "api/v3/", which differ only in their request and
 * response body types.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.fines.FinesHistoryRequest
import com.cyravia.azs.api.models.fines.FinesHistoryResponse
import com.cyravia.azs.api.models.fines.FinesRequest
import com.cyravia.azs.api.models.fines.FinesResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface FinesMethods {
    /**
     * Without a leading slash the path is appended to the base URL's own path instead of replacing
     * it.
     */
    @POST("api/v3/")
    fun getFines(@Body request: FinesRequest): Single<FinesResponse>

    @POST("api/v3/")
    fun getHistory(@Body request: FinesHistoryRequest): Single<FinesHistoryResponse>
}
