/*
 * Plain holder for a loyalty card's bonus balance, number, status and tier.
 */
package ru.lannevel.azsgo.data.repo.payment.entities

class RepoLoyaltyCard(
    val bonuses: Float,
    val number: String,
    val status: String,
    val tier: String
)
