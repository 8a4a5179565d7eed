/*
 * Builds a JSON body holding only the service id. For example, id 5 gives {"id":5}.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.api.models.WashService

internal object WashServiceRequestBody : (WashService) -> String {
    override fun invoke(it : WashService) = "{\"id\":${it.id}}"
}
