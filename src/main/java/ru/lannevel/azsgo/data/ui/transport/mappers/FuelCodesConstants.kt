/*
 * Fuel code strings compared with the code of fuel types and guns to choose their display style;
 * any code not matched by a mapper gets its default style.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

const val A_80 = "a80"
const val A_92 = "a92"
const val A_95 = "a95"
const val A_95_PREMIUM = "a95_premium"
const val A_98_PREMIUM = "a98_premium"
const val A_100 = "a100"
const val PROPANE = "propane"
const val DIESEL = "diesel"
const val DIESEL_PREMIUM = "diesel_premium"
const val DIESEL_OPTI = "diesel_opti"

const val A_95_OPTI = "a95_opti"
const val A_92_OPTI = "a92_opti"
const val A_92_PREMIUM = "a92_premium"
const val A_98 = "a98"
const val A_100_PREMIUM = "a100_premium"
