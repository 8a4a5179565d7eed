/*
 * Holds the parameters for the get-fines action: a number and its integer type.
 */
package com.cyravia.azs.api.models.fines

class FinesRequest(
    private val number: String,
    private val type: Int
) {
    private val action = "get-fines"
    private val api_key = "YOUR_API_KEY"
}
