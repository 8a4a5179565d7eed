/*
 * Extends RwRouter with phone-page and code-page transitions.
 */
package com.cyravia.azs.rocketwash

interface SignRouter : RwRouter {
    fun openPhonePage()
    fun openCodePage()
}
