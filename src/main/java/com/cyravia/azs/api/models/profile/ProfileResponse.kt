/*
 * One user's settings together with the list of their cards.
 */
package com.cyravia.azs.api.models.profile

class ProfileResponse(
    val user: UserResponse,
    val cards: List<CardResponse>
)
