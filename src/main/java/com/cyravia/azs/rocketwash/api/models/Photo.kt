/*
 * Holds five string variants of one photo, from thumb to mediumFill.
 */
package com.cyravia.azs.rocketwash.api.models

data class Photo(
    val thumb: String,
    val small: String,
    val smallFill: String,
    val medium: String,
    val mediumFill: String
)
