/*
 * Receives the id of a clicked settings row from BaseOption.onClick. The ids are the constants
 * below.
 */
package ru.lannevel.azsgo.profile.options

interface OnSettingsOptionClickListener {

    /**
     *@param optionId идентификатор нажатой настройки
     */
    fun clicked(@ExistingOptions optionId: Int)

    /**
     * The ids are distinct values from 0 to 15. The option attribute in XML must use the same
     * numbers, because BaseOption reads it with getInt.
     */
    companion object {

        const val PHONE = 0
        const val EMAIL = 1
        const val PAYMENT_METHODS = 2
        const val FUEL_TYPE = 3
        const val TANK_VOLUME = 4
        const val PREV_ORDER = 5
        const val STATION_RULES = 6
        const val USER_AGREEMENT = 7
        const val TECH_SUPPORT = 8
        const val LOGOUT = 9
        const val ORDER_HISTORY = 10
        const val WAY_CARD = 11
        const val RATE_APP = 12
        const val SHARE_APP = 13
        const val FAQ = 14
        const val ADD_MIR_CARD = 15

    }
}
