/*
 * Converts service responses from the API into app Service entities for use as an RxJava mapping
 * step.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.ServiceResponse
import com.cyravia.azs.entities.app.Service

import io.reactivex.functions.Function

object ServicesResponseMapper : Function<List<ServiceResponse>, List<Service>> {
    override fun apply(response: List<ServiceResponse>): List<Service> {
        return response.map { it.toEntity() }
    }
}
