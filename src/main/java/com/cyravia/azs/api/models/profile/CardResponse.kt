/*
 * Card data whose property names match the JSON keys; toEntity builds a Card and treats a missing
 * is_virtual as false.
 */
package com.cyravia.azs.api.models.profile

import com.cyravia.azs.entities.app.Card

class CardResponse(
    val number: String,
    val status: String,
    val bonuses: Double,
    val is_active: Boolean,
    val is_virtual: Boolean?
) {
    fun toEntity() = Card(
        number = this.number,
        status = this.status,
        bonuses = this.bonuses,
        isActive = this.is_active,
        isVirtual = this.is_virtual ?: false
    )
}
