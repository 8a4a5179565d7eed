/*
 * Immutable car record whose toString joins brand, model and plate, e.g. "A B (C1)".
 */
package com.cyravia.azs.rocketwash.washorder.state

data class CarState(
    val id: String,
    val brand: String,
    val model: String,
    val modelId: String,
    val licencePlate: String
) {
    override fun toString(): String = "$brand $model ($licencePlate)"
}
