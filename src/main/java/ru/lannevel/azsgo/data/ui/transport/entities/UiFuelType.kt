/*
 * UI model of a fuel type, holding its labels, display style and discounted and original prices.
 * The no-arg constructor fills in placeholder values, and STUB and NONE_SELECTED are built from
 * it.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.lannevel.azsgo.R

data class UiFuelType(
    var id: Int,
    var description: String,
    var name: String,
    var code: String,
    var style: FuelStyle,
    var discountedPrice: Int,
    var originalPrice: Int
) {

    constructor() : this(-2, "", "Заглушка", "", FuelStyle(
        titleColor = R.color.generic_fuel_title_color,
        symbol = FuelSymbols.WHITE
    ), 0, 0)

    data class FuelStyle(
        @ColorRes val titleColor: Int,
        val symbol: FuelSymbols
    )

    @Suppress("unused")
    enum class FuelSymbols(@DrawableRes val resId: Int) {
        LIGHT_BLUE(R.drawable.ic_symbol_light_blue_azsgo),
        DARK_BLUE(R.drawable.ic_symbol_dark_blue_azsgo),
        ORANGE(R.drawable.ic_symbol_orange_azsgo),
        YELLOW(R.drawable.ic_symbol_yellow_azsgo),
        BLACK(R.drawable.ic_symbol_black_azsgo),
        GREEN(R.drawable.ic_symbol_green_azsgo),
        GREY(R.drawable.ic_symbol_greyish_azsgo),
        WHITE(R.drawable.ic_symbol_white_azsgo),
        RED(R.drawable.ic_symbol_reddish_azsgo)
    }

    /**
     * True only when an original price is set and is above the discounted one. For example,
     * original 5000 and discounted 4800 give true, while original 0 gives false.
     */
    fun hasDiscount(): Boolean = originalPrice != 0 && originalPrice > discountedPrice

    companion object {
        val STUB = UiFuelType()
        /**
         * Built from a fresh instance, so renaming it leaves STUB unchanged. Both shared instances
         * have var fields that callers can still change.
         */
        val NONE_SELECTED = UiFuelType().apply {
            name = "Не указан"
        }
    }

}
