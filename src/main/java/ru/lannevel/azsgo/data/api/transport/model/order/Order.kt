/*
 * Holds one fuel order as Gson reads it from JSON, with each property bound to a wire key through
 * @SerializedName. The nested station and fuel objects are read into OrderGasStation and
 * OrderFuelType. A no-argument constructor and STUB give a placeholder order built from those
 * types' own placeholders.
 */
package ru.lannevel.azsgo.data.api.transport.model.order

import com.google.gson.annotations.SerializedName

data class Order (
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("rAmount")
    val requestedAmount: Float?,
    @SerializedName("quantity")
    var volume: Float,
    @SerializedName("rQuantity")
    var requestedVolume : Float?,
    @SerializedName("cardNum")
    val cardNum: String,
    @SerializedName("bonus")
    val bonus: Float,
    @SerializedName("bonusWrittenOff")
    val bonusWrittenOff: Float,
    @SerializedName("gazStation")
    val station: OrderGasStation,
    @SerializedName("fuel")
    val fuel: OrderFuelType,
    @SerializedName("dispenser")
    var dispenserNumber : Int,
    @SerializedName("ofdURL")
    var receiptUrl: String?,
    @SerializedName("orderDate")
    var dateLong: Long,
    @SerializedName("orderId")
    var orderId: Long,
    @SerializedName("orderNum")
    var orderNumber : Int,
    @SerializedName("price")
    var price: Float,
    @SerializedName("status")
    var status: String) {
    /**
     * Every field gets a placeholder: zeros, empty strings, dispenser -1, and the STUB station and
     * fuel. Requested amount and volume become 0 here rather than null.
     */
    constructor(): this(
        0f,
        0f,
        0f,
        0f,
        "",
        0f,
        0f,
        OrderGasStation.STUB,
        OrderFuelType.STUB,
        -1,
        "",
        0,
        0,
        0,
        0f,
        "")

    companion object {
        // One shared instance, so a change to its var fields is seen through every reference to
        // STUB.
        val STUB = Order()
    }
}
