/*
 * Models the registration screen as a sealed set of states, each carrying the chosen brand, chosen
 * model and typed licence plate. The to* methods switch variant while keeping these values, and
 * copy changes values while keeping the variant. Error adds three validation flags, and its copy
 * drops a flag once the matching value is supplied.
 */
package com.cyravia.azs.rocketwash.user.registration

import com.cyravia.azs.core.Selectable

sealed class RegisterState(
    open val brand: Selectable?,
    open val model: Selectable?,
    open val licencePlate: String
) {

    /**
     * Each conversion builds the target variant from this state's current values, so input entered
     * so far survives a switch to loading or error.
     */
    fun toOk() = Ok(brand, model, licencePlate)

    fun toLoading() = Loading(brand, model, licencePlate)

    fun toButtonLoading() = ButtonLoading(brand, model, licencePlate)

    /**
     * Flags default to false, so a caller names only the failed fields; toError(isBrandNotSelected
     * = true) flags just the brand.
     */
    fun toError(
        isBrandNotSelected: Boolean = false,
        isModelNotSelected: Boolean = false,
        isLicencePlateWrong: Boolean = false
    ) =
        Error(brand, model, licencePlate, isBrandNotSelected, isModelNotSelected, isLicencePlateWrong)

    class Ok(
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : RegisterState(brand, model, licencePlate) {
        override fun copy(brand: Selectable?, model: Selectable?, licencePlate: String) =
            Ok(brand, model, licencePlate)

    }

    class Loading(
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : RegisterState(brand, model, licencePlate) {
        override fun copy(brand: Selectable?, model: Selectable?, licencePlate: String) =
            Loading(brand, model, licencePlate)

    }

    class ButtonLoading(
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : RegisterState(brand, model, licencePlate) {
        override fun copy(brand: Selectable?, model: Selectable?, licencePlate: String) =
            ButtonLoading(brand, model, licencePlate)

    }

    /**
     * Error is a data class, so it compares equal by its six values, while the other variants are
     * plain classes compared by identity.
     */
    data class Error(
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String,
        val isBrandNotSelected: Boolean,
        val isModelNotSelected: Boolean,
        val isLicencePlateWrong: Boolean
    ) : RegisterState(brand, model, licencePlate) {
        // An error flag is cleared once the corresponding field has been filled in
        override fun copy(brand: Selectable?, model: Selectable?, licencePlate: String): RegisterState {
            val newBrandNotSelected = if (brand != null) false else this.isBrandNotSelected
            val newModelNotSelected = if (model != null) false else this.isModelNotSelected
            // Only an empty plate keeps the flag; any non-empty text, even a single space, clears
            // it.
            val newLicencePlateWrong = if (licencePlate.isNotEmpty()) false else this.isLicencePlateWrong

            return Error(brand, model, licencePlate, newBrandNotSelected, newModelNotSelected, newLicencePlateWrong)
        }

    }

    /**
     * Overrides inherit these defaults, so copy(licencePlate = "AB") replaces only the plate and
     * keeps brand, model and variant.
     */
    abstract fun copy(
        brand: Selectable? = this.brand,
        model: Selectable? = this.model,
        licencePlate: String = this.licencePlate
    ): RegisterState

}
