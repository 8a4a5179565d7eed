/*
 * Default map camera zoom, used by SilentCoords and UserCoords when no zoom is given.
 */
package com.cyravia.azs.rocketwash.washes

const val DEF_ZOOM = 12f
