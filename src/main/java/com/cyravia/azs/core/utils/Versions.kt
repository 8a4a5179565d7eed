package com.cyravia.azs.core.utils

import android.os.Build

/**
 * Determines if the SDK version is Lollipop or above.
 *
 * @return true if the current SDK version is Lollipop or above; otherwise false.
 */
fun isLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

/**
 * Determines if the SDK version is Marshmallow or above.
 *
 * @return true if the current SDK version is Marshmallow or above; otherwise false.
 */
fun isMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

/**
 * Determines if the SDK version is Nougat or above.
 *
 * @return true if the current SDK version is Nougat or above; otherwise false.
 */
fun isNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/**
 * Determines if the SDK version is Oreo or above.
 *
 * @return true if the current SDK version is Oreo or above; otherwise false.
 */
fun isOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
