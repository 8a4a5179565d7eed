/*
 * Lets a FinesResponse pass unchanged when status is exactly "ok", and otherwise throws a
 * Throwable whose message is errorText.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.fines.FinesResponse
import io.reactivex.functions.Function

object FinesStatusCheck : Function<FinesResponse, FinesResponse> {
    override fun apply(it: FinesResponse): FinesResponse {
        if (it.status != "ok") {
            throw Throwable(it.errorText)
        }
        return it
    }
}
