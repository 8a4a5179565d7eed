/*
 * A lint-only marker that limits an Int parameter or field to the option ids in
 * OnSettingsOptionClickListener. It is applied to optionId in BaseOption, to clicked, and to
 * onOptionFocusChange.
 */
package ru.lannevel.azsgo.profile.options

import androidx.annotation.IntDef
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.ADD_MIR_CARD
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.EMAIL
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.FAQ
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.FUEL_TYPE
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.LOGOUT
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.ORDER_HISTORY
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.PAYMENT_METHODS
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.PHONE
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.PREV_ORDER
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.RATE_APP
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.STATION_RULES
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.TANK_VOLUME
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.TECH_SUPPORT
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.USER_AGREEMENT
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener.Companion.WAY_CARD

/**
 * With SOURCE retention the annotation is dropped at compile time. It only drives static checks
 * and is not visible at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    PHONE, EMAIL, PAYMENT_METHODS, FUEL_TYPE, TANK_VOLUME, LOGOUT, WAY_CARD, PREV_ORDER, RATE_APP,
    STATION_RULES, USER_AGREEMENT, TECH_SUPPORT, ORDER_HISTORY, FAQ, ADD_MIR_CARD
)
/**
 * Lint warns when an annotated Int is given a literal or constant that is not one of the listed
 * names. The order of the list does not matter.
 */
annotation class ExistingOptions
