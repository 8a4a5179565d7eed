/*
 * Supplies an empty list of Azs whenever it is called, as a Callable.
 */
package com.cyravia.azs.api

import com.cyravia.azs.entities.app.Azs
import java.util.concurrent.Callable

object EmptyAzsesCallable : Callable<List<Azs>> {
    override fun call(): List<Azs> = emptyList()
}
