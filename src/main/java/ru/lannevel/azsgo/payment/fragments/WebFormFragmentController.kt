/*
 * Callback the web form fires once its watched host is requested. STUB ignores the call.
 */
package ru.lannevel.azsgo.payment.fragments

interface WebFormFragmentController {
    fun notifyTransport()

    companion object {
        val STUB = object : WebFormFragmentController {
            override fun notifyTransport() {
            }
        }
    }
}
