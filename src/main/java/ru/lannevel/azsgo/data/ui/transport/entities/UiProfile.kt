/*
 * Holds editable profile data for display, with a no-argument constructor that fills in blank
 * defaults.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

data class UiProfile(
    var email: String,
    var fuel: UiFuelType,
    var wayCard: String,
    var fullTank: Boolean,
    var pastOrder: Boolean,
    var phone: Long,
    var tankVolume: Int
) {

    constructor() : this("", UiFuelType.STUB, "", false, false, 0, 0)

    companion object {
        // All fields are var, so changing STUB changes this one shared instance.
        val STUB = UiProfile()
    }
}
