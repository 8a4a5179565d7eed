/*
 * Extracts the message field of a BaseResponse as the resulting string and discards everything
 * else.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.BaseResponse
import io.reactivex.functions.Function

object CardHashMapper : Function<BaseResponse, String> {
    override fun apply(it: BaseResponse): String = it.message
}
