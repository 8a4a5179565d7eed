/*
 * Gson model of a fuel with discounted and undiscounted prices, plus one shared placeholder
 * instance.
 */
package ru.lannevel.azsgo.data.api.transport.model

import com.google.gson.annotations.SerializedName

data class FuelType(
	@SerializedName("id") val id: Int,
	@SerializedName("descr") val description: String,
	@SerializedName("name") val name: String,
	@SerializedName("code") val code: String,
	@SerializedName("price") val discountedPrice: Float,
	@SerializedName("priceWithoutDiscount") val originalPrice: Float
) {
	
	/**
	 * Placeholder values: id -2, empty description and code, zero prices.
	 */
	constructor() : this(-2, "", "Пустое", "", 0F, 0F)
	
	companion object {
		// Built once from the no-arg constructor so every caller shares the same stub.
		val STUB = FuelType()
	}
	
}
