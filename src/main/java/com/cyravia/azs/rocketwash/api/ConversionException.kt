/*
 * An I/O failure carrying a response status plus optional error lists and keys.
 */
package com.cyravia.azs.rocketwash.api

import java.io.IOException

class ConversionException(val status: String,
                          val errors: List<RocketWashError>?,
                          val errorKeys: List<String>?) : IOException("Status is $status")
