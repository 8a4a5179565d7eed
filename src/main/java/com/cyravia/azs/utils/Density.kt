/*
 * Lists screen density bucket names as enum constants.
 */
package com.cyravia.azs.utils

enum class Density {
    xxxhdpi,
    xxhdpi,
    xhdpi,
    mdpi,
    hdpi,
    ldpi
}
