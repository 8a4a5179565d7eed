/*
 * Supplies a fixed string literal, the same on every call.
 */
package com.cyravia.azs.api

object ApiStringProvider : (() -> String) {
    override fun invoke(): String {
        return "q@/>k8M?"
    }
}
