/*
 * Models the profile screen as a sealed set of five states that all carry the same seven profile
 * fields: name, avatar, phone, card, car brand and model, and licence plate. Moving between states
 * goes through the to-methods, which pass every field unchanged into the target class, so the data
 * survives a switch between loading, saving, viewing, editing and a validation failure. Field
 * edits go through the abstract copy, which each subclass overrides to return its own type, so
 * updating a field never changes which state the screen is in.
 */
package com.cyravia.azs.rocketwash.user.profile

import com.cyravia.azs.core.Selectable

sealed class ProfileState(
    open val name: String,
    open val avatarUrl: String?,
    open val phone: String,
    open val card: String,
    open val brand: Selectable?,
    open val model: Selectable?,
    open val licencePlate: String
) {
    /**
     * Defaults point at the current values, so a caller holding only a ProfileState can change one
     * field, e.g. state.copy(phone = p), and get back the same subclass; the overrides declare no
     * defaults because overriding functions inherit these.
     */
    abstract fun copy(
        name: String = this.name,
        avatarUrl: String? = this.avatarUrl,
        phone: String = this.phone,
        card: String = this.card,
        brand: Selectable? = this.brand,
        model: Selectable? = this.model,
        licencePlate: String = this.licencePlate
    ): ProfileState

    /**
     * Open so Ok can return itself instead of building an equal copy; every other state builds a
     * fresh Ok from its fields.
     */
    open fun toOk(): Ok = Ok(name, avatarUrl, phone, card, brand, model, licencePlate)

    fun toLoading(): Loading = Loading(name, avatarUrl, phone, card, brand, model, licencePlate)

    fun toSaving(): Saving = Saving(name, avatarUrl, phone, card, brand, model, licencePlate)

    /**
     * Open for the same reason as toOk, with Edit returning itself and the other states building a
     * new Edit.
     */
    open fun toEdit(): Edit = Edit(name, avatarUrl, phone, card, brand, model, licencePlate)

    /**
     * All three flags default to false, so a caller names only the failed checks, e.g.
     * toError(isLicencePlateWrong = true) marks just the plate while brand and model show no
     * error.
     */
    fun toError(
        isBrandNotSelected: Boolean = false,
        isModelNotSelected: Boolean = false,
        isLicencePlateWrong: Boolean = false
    ): ValidationError = ValidationError(
        name,
        avatarUrl,
        phone,
        card,
        brand,
        model,
        licencePlate,
        isBrandNotSelected,
        isModelNotSelected,
        isLicencePlateWrong
    )

    /**
     * The only data class of the five, so its equality compares all ten properties. Because its
     * copy re-checks the incoming values, any copy clears a flag whose field is already filled:
     * with isBrandNotSelected true and brand set, copy(name = n) returns that flag as false, while
     * copy(licencePlate = "") leaves the plate flag as it was.
     */
    data class ValidationError(
        override val name: String,
        override val avatarUrl: String?,
        override val phone: String,
        override val card: String,
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String,
        val isBrandNotSelected: Boolean,
        val isModelNotSelected: Boolean,
        val isLicencePlateWrong: Boolean
    ) : ProfileState(name, avatarUrl, phone, card, brand, model, licencePlate) {
        // Filling in a field clears its validation error; the other flags are kept.
        override fun copy(
            name: String,
            avatarUrl: String?,
            phone: String,
            card: String,
            brand: Selectable?,
            model: Selectable?,
            licencePlate: String
        ): ValidationError =
            ValidationError(
                name = name,
                avatarUrl = avatarUrl,
                phone = phone,
                card = card,
                brand = brand,
                model = model,
                licencePlate = licencePlate,
                isBrandNotSelected = if (brand != null) false else isBrandNotSelected,
                isModelNotSelected = if (model != null) false else isModelNotSelected,
                isLicencePlateWrong = if (licencePlate.isNotEmpty()) false else isLicencePlateWrong
            )
    }

    /**
     * Loading, Saving, Ok and Edit are plain classes without an equals override, so two instances
     * with the same fields are not equal; each copy override only rebuilds the same subclass.
     */
    class Loading(
        override val name: String,
        override val avatarUrl: String?,
        override val phone: String,
        override val card: String,
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : ProfileState(name, avatarUrl, phone, card, brand, model, licencePlate) {
        override fun copy(
            name: String,
            avatarUrl: String?,
            phone: String,
            card: String,
            brand: Selectable?,
            model: Selectable?,
            licencePlate: String
        ): Loading = Loading(name, avatarUrl, phone, card, brand, model, licencePlate)
    }

    class Saving(
        override val name: String,
        override val avatarUrl: String?,
        override val phone: String,
        override val card: String,
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : ProfileState(name, avatarUrl, phone, card, brand, model, licencePlate) {
        override fun copy(
            name: String,
            avatarUrl: String?,
            phone: String,
            card: String,
            brand: Selectable?,
            model: Selectable?,
            licencePlate: String
        ): Saving = Saving(name, avatarUrl, phone, card, brand, model, licencePlate)
    }

    class Ok(
        override val name: String,
        override val avatarUrl: String?,
        override val phone: String,
        override val card: String,
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : ProfileState(name, avatarUrl, phone, card, brand, model, licencePlate) {
        override fun copy(
            name: String,
            avatarUrl: String?,
            phone: String,
            card: String,
            brand: Selectable?,
            model: Selectable?,
            licencePlate: String
        ): Ok = Ok(name, avatarUrl, phone, card, brand, model, licencePlate)

        /**
         * Returns this same instance, so converting an Ok to Ok keeps its identity.
         */
        override fun toOk(): Ok = this
    }

    class Edit(
        override val name: String,
        override val avatarUrl: String?,
        override val phone: String,
        override val card: String,
        override val brand: Selectable?,
        override val model: Selectable?,
        override val licencePlate: String
    ) : ProfileState(name, avatarUrl, phone, card, brand, model, licencePlate) {
        override fun copy(
            name: String,
            avatarUrl: String?,
            phone: String,
            card: String,
            brand: Selectable?,
            model: Selectable?,
            licencePlate: String
        ): Edit = Edit(name, avatarUrl, phone, card, brand, model, licencePlate)

        /**
         * Returns this same instance, so entering edit while already editing keeps its identity.
         */
        override fun toEdit(): Edit = this
    }
}
