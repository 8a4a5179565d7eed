/*
 * Supplies an AzsContainer built with no arguments, constructing a new instance on every call.
 */
package com.cyravia.azs.api

import com.cyravia.azs.entities.app.AzsContainer
import java.util.concurrent.Callable

object EmptyAzsContainerCallable : Callable<AzsContainer> {
    override fun call(): AzsContainer = AzsContainer()
}
