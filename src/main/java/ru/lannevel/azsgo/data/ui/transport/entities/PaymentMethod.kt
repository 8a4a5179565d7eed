/*
 * Describes a selectable payment method by its identifier and type, and provides a shared
 * placeholder.
 */
package ru.lannevel.azsgo.data.ui.transport.entities

interface PaymentMethod {
    val identifier: String
    val paymentType: PaymentType

    enum class PaymentType {
        CARD,
        LOYALTY,
        UNDEFINED
    }

    companion object {
        /**
         * Placeholder with UNDEFINED type, for use where no real method is set.
         */
        val STUB: PaymentMethod = object : PaymentMethod {
            override val paymentType: PaymentType
                get() = PaymentType.UNDEFINED
            override val identifier: String
                get() = ""
        }
    }
}
