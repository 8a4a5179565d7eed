/*
 * Groups replaceable lists of Fuel, Service and Azs items, each empty by default.
 */
package com.cyravia.azs.entities.app

data class AzsContainer(
    var fuels: List<Fuel> = listOf(),
    var services: List<Service> = listOf(),
    var azses: List<Azs> = listOf()
)
