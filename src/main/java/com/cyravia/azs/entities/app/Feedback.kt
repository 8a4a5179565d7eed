/*
 * Immutable feedback record that pairs an integer rating and a Long answer with string references.
 */
package com.cyravia.azs.entities.app

data class Feedback(
    val cardNumber : String,
    val transaction : String,
    val rating : Int,
    val answer : Long,
    val message : String,
    val file : String,
    val gasStation : String
)
