/*
 * Extracts the hash from a PartnerHashResponse and turns a null hash into an empty string, so the
 * result is never null.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.PartnerHashResponse
import io.reactivex.functions.Function

object PartnerHashMapper : Function<PartnerHashResponse, String> {
    override fun apply(it: PartnerHashResponse): String = it.hash ?: ""
}
