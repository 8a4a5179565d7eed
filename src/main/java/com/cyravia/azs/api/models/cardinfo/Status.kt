/*
 * Names one status together with its min_amount.
 */
package com.cyravia.azs.api.models.cardinfo

class Status(
    val name: String,
    val min_amount: Int
) {
}
