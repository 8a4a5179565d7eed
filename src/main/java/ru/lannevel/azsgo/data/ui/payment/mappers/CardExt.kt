package ru.lannevel.azsgo.data.ui.payment.mappers

import ru.lannevel.azsgo.data.repo.payment.entities.RepoCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard

fun RepoCard.toUiCard(): UiCard {
    // Codes 0 to 4 name known brands; any other code becomes UNKNOWN.
    val brand = when (issuer) {
        0 -> UiCard.Issuer.MASTERCARD
        1 -> UiCard.Issuer.MAESTRO
        2 -> UiCard.Issuer.VISA
        3 -> UiCard.Issuer.MIR
        4 -> UiCard.Issuer.UNION_PAY
        else -> UiCard.Issuer.UNKNOWN
    }

    // Unparseable expiry dates fall back to 0
    val deviceExpiry = try {
        expiryDate.toInt()
    } catch (e: Exception) {
        0
    }

    // Positional arguments: order must match the UiCard constructor.
    return UiCard(
        deviceExpiry,
        numberMasked,
        bindingId,
        brand
    )
}
