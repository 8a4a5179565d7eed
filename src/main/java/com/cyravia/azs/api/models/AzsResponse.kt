/*
 * Gson fills AzsResponse from a station record in the API, and toEntity turns it into the app's
 * Azs entity. Along the way, null coordinates become 0.0 and null text becomes empty strings. The
 * price map is rekeyed by integer fuel id, the price time is scaled to milliseconds, and the
 * currency code becomes a phrase taken from currencyMap.
 */
package com.cyravia.azs.api.models

import android.util.SparseArray

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.utils.hasString
import com.cyravia.azs.utils.removeXMLSpecialSymbols

/**
 * toEntity passes servicesIds.hasString(AUTO) as one of the Azs arguments.
 */
const val AUTO = "1232"
/**
 * Codes missing from this map give an empty currency phrase in toEntity.
 */
private val currencyMap = mapOf("RUB" to "рублях РФ", "TJS" to "сомони", "BYN" to "белорусских рублях")
fun getCurrencyMap() = currencyMap

data class AzsResponse(
    @SerializedName("ID") val id: Long,
    @SerializedName("NAME") val name: String?,
    @SerializedName("LATITUDE") val latitude: Double?,
    @SerializedName("LONGITUDE") val longitude: Double?,
    @SerializedName("FUEL") val fuelsIds: List<String>,
    @SerializedName("SERVICES") val servicesIds: List<String>,
    @SerializedName("IDENTIFIER") val identifier: String?,
    @SerializedName("REGION") val region: String?,
    @SerializedName("PLACE") val place: String?,
    @SerializedName("POOL") val rate: Double,
    @SerializedName("PRICE") var prices: Map<String, String>?,
    @SerializedName("PRICETIME") val pricetime: String?,
    @SerializedName("CURRENCY") val currency: String?,
    @SerializedName("BRAND") val brand: String?,
    @SerializedName("WAYID") val azsId: String?
) {
    /**
     * A new SparseArray is built on each read. A key such as "5" becomes index 5, and a key that
     * is not an integer string throws NumberFormatException.
     */
    private val price: SparseArray<String>
      get() = SparseArray<String>().apply { prices?.forEach { (id, price) -> put(id.toInt(), price) } }

    /**
     * Converts seconds to milliseconds, so "1700" gives 1700000. Text that is not a number gives
     * Long.MIN_VALUE.
     */
    private val priceTimeFormatted: Long
      get() = try { (pricetime?.toLong() ?: Long.MIN_VALUE) * 1000L } catch (e: NumberFormatException) { Long.MIN_VALUE }

    /**
     * A null currency falls back to "RUB". The brand flag is true only for exactly "OPTI".
     */
    fun toEntity() = Azs(id, name.removeXMLSpecialSymbols(), latitude ?: 0.0, longitude ?: 0.0, fuelsIds.toSet(),
            servicesIds.toSet(), identifier ?: "", region ?: "", place.removeXMLSpecialSymbols(), rate, price,
            priceTimeFormatted, servicesIds.hasString(AUTO), getCurrencyMap()[currency ?: "RUB"].orEmpty(),
            brand == "OPTI", azsId ?: "")
}
