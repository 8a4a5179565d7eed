/*
 * Shows a built selection popup beneath the brand or model field.
 */
package com.cyravia.azs.rocketwash.user

interface CarSelectionPopup {

    fun showAtBrands()

    fun showAtModels()
}
