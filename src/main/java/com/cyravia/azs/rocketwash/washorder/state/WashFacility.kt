/*
 * Lists the facilities a car wash can offer, pairing each with the key string the API sends and
 * the string and drawable resources used to display it. WashInfoState.Ok looks up each API key
 * against these keys, so a key with no matching constant has no entry here and is dropped.
 */
package com.cyravia.azs.rocketwash.washorder.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyravia.azs.rocketwash.R

/**
 * The key is compared with plain string equality, so an API value must match exactly, case
 * included. Display order follows the API list rather than the order of these constants.
 */
enum class WashFacility(
    internal val key: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) {

    SEP_TOILET(
        "separate_toilet",
        R.string.rw_wash_info_fac_sep_toilet,
        R.drawable.ic_facility_sep_toilet
    ),
    CREDIT_CARD(
        "credit_card",
        R.string.rw_wash_info_fac_credit_card,
        R.drawable.ic_facility_credit_card
    ),
    GAME_CONSOLE(
        "game_console",
        R.string.rw_wash_info_fac_game_console,
        R.drawable.ic_facility_game_console
    ),
    STORE("store", R.string.rw_wash_info_fac_store, R.drawable.ic_facility_store),
    CHILD_ROOM(
        "children_room",
        R.string.rw_wash_info_fac_child_room,
        R.drawable.ic_facility_child_room
    ),
    COFFEE("coffee_beans", R.string.rw_wash_info_fac_coffee, R.drawable.ic_facility_coffee),
    FREE_WIFI("free_wifi", R.string.rw_wash_info_fac_free_wifi, R.drawable.ic_facility_wifi),
    WAIT_ROOM("wait_room", R.string.rw_wash_info_fac_wait_room, R.drawable.ic_facility_wait_room),
    CAFE("cafe", R.string.rw_wash_info_fac_cafe, R.drawable.ic_facility_cafe),
    TV("television", R.string.rw_wash_info_fac_tv, R.drawable.ic_facility_tv),
    CHARGER("phone_charger", R.string.rw_wash_info_fac_charger, R.drawable.ic_facility_charger),
    FUEL_CARD("fuel_card", R.string.rw_wash_info_fac_fuel_card, R.drawable.ic_facility_fuel_card);

}
