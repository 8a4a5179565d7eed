/*
 * Reduces any CarmaCallResponse to the CALL_MECHANIC marker and ignores its contents, so
 * downstream only sees that a response arrived.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.CarmaCallResponse
import com.cyravia.azs.utils.CALL_MECHANIC
import io.reactivex.functions.Function

object MechanicHelpResponseMapper : Function<CarmaCallResponse, CALL_MECHANIC> {
    override fun apply(it: CarmaCallResponse): CALL_MECHANIC = CALL_MECHANIC
}
