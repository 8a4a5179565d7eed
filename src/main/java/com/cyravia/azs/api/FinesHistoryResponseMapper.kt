/*
 * Converts each entry of a FinesHistoryResponse's payments into a FineHistory entity, in order;
 * status is not inspected here, that is FinesHistoryStatusCheck's job.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.fines.FinesHistoryResponse
import com.cyravia.azs.entities.fines.FineHistory
import io.reactivex.functions.Function

object FinesHistoryResponseMapper : Function<FinesHistoryResponse, List<FineHistory>> {
    override fun apply(it: FinesHistoryResponse): List<FineHistory> = it.payments.map { it.toEntity() }
}
