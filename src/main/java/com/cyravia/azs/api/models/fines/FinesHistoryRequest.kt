/*
 * Holds the parameters for the payment-history action: a document, an offset, and a quantity that
 * defaults to 50.
 */
package com.cyravia.azs.api.models.fines

class FinesHistoryRequest(
    private val document: String,
    private val offset: Int,
    private val quantity: Int = 50,
) {
    private val action = "payment-history"
    private val api_key = "YOUR_API_KEY"
}
