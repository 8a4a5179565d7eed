/*
 * Two plain exceptions, each passing only an optional message on.
 */
package com.cyravia.azs.cabinet.addcard.cobrand

class CobrandBanException(message: String?) : Exception(message)

class AddCobrandException(message: String?) : Exception(message)
