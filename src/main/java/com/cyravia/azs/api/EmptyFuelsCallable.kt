/*
 * Supplies an empty list of Fuel whenever it is called, as a Callable.
 */
package com.cyravia.azs.api

import com.cyravia.azs.entities.app.Fuel
import java.util.concurrent.Callable

object EmptyFuelsCallable : Callable<List<Fuel>> {
    override fun call(): List<Fuel> = emptyList()
}
