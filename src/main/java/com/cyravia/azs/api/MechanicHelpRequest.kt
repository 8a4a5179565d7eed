/*
 * Starts a mechanic call request for the phone number given at construction and returns the API's
 * Single, so it can be chained with flatMap.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.CarmaCallRequest
import com.cyravia.azs.api.models.CarmaCallResponse
import io.reactivex.Single
import io.reactivex.functions.Function

class MechanicHelpRequest(private val phone: String) :
        Function<String, Single<CarmaCallResponse>> {
    /**
     * The request carries the stored phone together with a fixed client name string.
     */
    override fun apply(it: String): Single<CarmaCallResponse> =
            ApiGate.carmaMethods.requestCarmaCall(CarmaCallRequest(phone, "Клиент Пример"))
}
