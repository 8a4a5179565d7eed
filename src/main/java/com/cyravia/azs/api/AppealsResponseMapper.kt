/*
 * Turns an AppealsResponse into an AppealsContainer through its toEntity conversion, exposed as an
 * Rx Function for use in a map step.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.appeals.AppealsResponse
import com.cyravia.azs.settings.appeals.AppealsContainer
import io.reactivex.functions.Function

object AppealsResponseMapper : Function<AppealsResponse, AppealsContainer> {
    override fun apply(it: AppealsResponse): AppealsContainer = it.toEntity()
}
