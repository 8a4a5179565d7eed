/*
 * Passes a FinesHistoryResponse through unchanged only when its status equals "ok"; otherwise it
 * throws.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.fines.FinesHistoryResponse
import io.reactivex.functions.Function

object FinesHistoryStatusCheck : Function<FinesHistoryResponse, FinesHistoryResponse> {
    override fun apply(it: FinesHistoryResponse): FinesHistoryResponse {
        // The comparison is exact and case-sensitive, so "OK" fails; inside an Rx map the thrown
        // Throwable, carrying errorText as its message, becomes an error signal.
        if (it.status != "ok") {
            throw Throwable(it.errorText)
        }
        return it
    }
}
