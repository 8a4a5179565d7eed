/*
 * Pairs the current status name with the list of available statuses.
 */
package com.cyravia.azs.api.models.cardinfo

class CardStatus(
    val available: List<Status>,
    val current: String
) {
}
