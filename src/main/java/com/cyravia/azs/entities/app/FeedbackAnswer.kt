/*
 * Immutable pairing of a Long id with a text string.
 */
package com.cyravia.azs.entities.app

data class FeedbackAnswer(
    val id : Long,
    val text : String
)
