/*
 * Communication-method choices as a string map, with a nullable selected value.
 */
package com.cyravia.azs.api.models.profile

class PreferredCommunicationMethod(
    val available: Map<String, String>,
    val selected: String?
)
