/*
 * Copies an API loyalty card's four fields, in order, into a RepoLoyaltyCard.
 */
package ru.lannevel.azsgo.data.repo.payment.mappers

import ru.lannevel.azsgo.data.api.payment.model.LoyaltyCard
import ru.lannevel.azsgo.data.repo.payment.entities.RepoLoyaltyCard

fun LoyaltyCard.toRepoLoyaltyCard(): RepoLoyaltyCard {
    return RepoLoyaltyCard(
        bonuses, number, status, tier
    )
}
