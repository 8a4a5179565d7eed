/*
 * Combines separately loaded fuel, service and station lists into one AzsContainer.
 */
package com.cyravia.azs.api

import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.AzsContainer
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.Service

/**
 * Any of the three lists may be empty; they go to the container constructor as given, with no
 * filtering or merging.
 */
object AzsContainerZipper : (List<Fuel>, List<Service>, List<Azs>) -> AzsContainer {
    override fun invoke(fuels: List<Fuel>, services: List<Service>, azses: List<Azs>): AzsContainer =
            AzsContainer(fuels, services, azses)
}
