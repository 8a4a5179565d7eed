/*
 * Steps in declaration order, each with a lazily computed predecessor.
 */
package com.cyravia.azs.rocketwash.washorder.state

enum class OrderStep {
    CARS, SERVICES, DATE, AUTH, RESERVED;

    /**
     * CARS and RESERVED both fall to the else branch and map back to AUTH.
     */
    val previous: OrderStep by lazy {
        when (this) {
            AUTH -> DATE
            DATE -> SERVICES
            SERVICES -> CARS
            else -> AUTH
        }
    }
}
