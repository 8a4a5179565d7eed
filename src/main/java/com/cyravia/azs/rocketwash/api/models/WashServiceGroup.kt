/*
 * Groups a list of wash services under one category string.
 */
package com.cyravia.azs.rocketwash.api.models

data class WashServiceGroup(
        val category: String,
        val services: List<WashService>
)
