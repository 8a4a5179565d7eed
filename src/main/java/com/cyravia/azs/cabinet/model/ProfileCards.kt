/*
 * Holds a profile's cards and user settings. The secondary constructor builds it from a
 * ProfileCardsResponse by mapping each card through toEntity and wrapping the profile's user data
 * in UserSettings.
 */
package com.cyravia.azs.cabinet.model

import com.cyravia.azs.api.models.profile.ProfileCardsResponse
import com.cyravia.azs.entities.app.Card

class ProfileCards(
    val status: Int = 1,
    val error: Int = 0,
    val message: String = "",
    val cards: List<Card>,
    val settings: UserSettings,
    val enableAzsGo: Boolean = false,
    val enableVirtualCard: Boolean = false
) {

    /**
     * A null profile gives an empty card list and a blank UserSettings, and null feature flags
     * become false, so this never fails on a partial response.
     */
    constructor(profileCardsResponse: ProfileCardsResponse) : this(
        status = profileCardsResponse.status,
        error = profileCardsResponse.errorCode,
        message = profileCardsResponse.message,
        cards = profileCardsResponse.profile?.cards?.map { it.toEntity() }.orEmpty(),
        settings = profileCardsResponse.profile?.let { settings -> UserSettings(settings.user) }
            ?: UserSettings(),
        enableAzsGo = profileCardsResponse.enable_azsgo ?: false,
        enableVirtualCard = profileCardsResponse.enable_virtual_cobrand ?: false
    )

}
