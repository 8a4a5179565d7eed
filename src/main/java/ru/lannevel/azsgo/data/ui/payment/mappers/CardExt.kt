/*
 * Converts a repository card into the UI card model. The numeric issuer index becomes an issuer
 * enum, and the expiry string is parsed to an integer.
 */
package ru.lannevel.azsgo.data.ui.payment.mappers

import ru.lannevel.azsgo.data.repo.payment.entities.RepoCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard

fun RepoCard.toUiCard(): UiCard {
    // An index that matches none of the five known constants maps to UNKNOWN.
    val brand = when (issuer) {
        RepoCard.INDEX_MASTERCARD -> UiCard.Issuer.MASTERCARD
        RepoCard.INDEX_MAESTRO -> UiCard.Issuer.MAESTRO
        RepoCard.INDEX_VISA -> UiCard.Issuer.VISA
        RepoCard.INDEX_MIR -> UiCard.Issuer.MIR
        RepoCard.INDEX_UNION_PAY -> UiCard.Issuer.UNION_PAY
        else -> UiCard.Issuer.UNKNOWN
    }

    // Unparseable expiry dates fall back to 0
    val deviceExpiry = try {
        expiryDate.toInt()
    } catch (e: Exception) {
        0
    }

    // Arguments are positional, so their order must follow UiCard's constructor.
    return UiCard(
        deviceExpiry,
        numberMasked,
        bindingId,
        brand
    )
}
