/*
 * Gson model of a dispenser whose JSON field names differ from its Kotlin property names.
 */
package ru.lannevel.azsgo.data.api.transport.model

import com.google.gson.annotations.SerializedName

data class Dispenser(
	@SerializedName("dispenserId") val id: Int,
	@SerializedName("dispenserNumber") val number: Int,
	@SerializedName("fuels") val guns: List<RefuelingGun>,
	@SerializedName("locked") val isLocked: Boolean
) {
	/**
	 * No-arg placeholder: id -1, number -2, no guns, unlocked.
	 */
	constructor() : this(-1, -2, emptyList(), false)
}
