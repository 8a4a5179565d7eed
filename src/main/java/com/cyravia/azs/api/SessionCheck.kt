package com.cyravia.azs.api

import com.cyravia.azs.api.errors.ApiException
import io.reactivex.functions.Function

object SessionCheck : Function<String, String> {
    override fun apply(it: String): String {
        // An empty session fails with BAD_REQUEST carrying code UNAUTHORIZED_ERROR_CODE and an
        // empty message.
        if (it.isEmpty()) {
            throw ApiException(ApiException.BAD_REQUEST, ApiException.UNAUTHORIZED_ERROR_CODE, "")
        }
        return it
    }
}
