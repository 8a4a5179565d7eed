/*
 * Returns an empty service list through a Callable.
 */
package com.cyravia.azs.api

import com.cyravia.azs.entities.app.Service

import java.util.concurrent.Callable

/**
 * Can supply the list lazily wherever a Callable is expected.
 */
object EmptyServicesCallable : Callable<List<Service>> {
    override fun call(): List<Service> {
        return emptyList()
    }
}
