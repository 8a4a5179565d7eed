/*
 * Gson type token for deserializing the payment error response by type.
 */
package ru.lannevel.azsgo.network.payment

import com.google.gson.reflect.TypeToken

import ru.lannevel.azsgo.data.api.payment.responses.SberbankApiError

class SberbankApiErrorToken internal constructor() : TypeToken<SberbankApiError>()
