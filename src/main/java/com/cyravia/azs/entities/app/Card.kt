/*
 * Immutable card record holding the number, status text, bonus amount and two boolean flags.
 */
package com.cyravia.azs.entities.app

data class Card(
    val number: String,
    val status: String,
    val bonuses: Double,
    val isActive: Boolean,
    val isVirtual: Boolean
)
