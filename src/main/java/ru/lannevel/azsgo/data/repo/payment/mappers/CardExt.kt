/*
 * Maps an API bank card to a RepoCard, deriving the issuer index from the leading digits of the
 * masked number.
 */
package ru.lannevel.azsgo.data.repo.payment.mappers

import ru.lannevel.azsgo.data.api.payment.model.BankCard
import ru.lannevel.azsgo.data.repo.payment.entities.RepoCard

internal fun BankCard.toRepoCard(): RepoCard {
    val bin6 = numberMasked.take(6)
    // Integer.parseInt throws NumberFormatException unless the first six characters are digits.
    val bin6Num = Integer.parseInt(bin6)
    val bin2Num = Integer.parseInt(bin6.take(2))
    val bin4Num = Integer.parseInt(bin6.take(4))
    val bin3Num = Integer.parseInt(bin6.take(3))
    // First match wins; "220012..." gives bin6 220012, below 222100, and bin2 22, so only bin4
    // 2200 matches, selecting MIR.
    val issuer = when {
        // Visa
        numberMasked.startsWith("4") -> RepoCard.INDEX_VISA
        // Union Pay diapason
        numberMasked.startsWith("62") -> RepoCard.INDEX_UNION_PAY
        // Mastercard
        (222100 <= bin6Num && 272099 >= bin6Num) || (51 <= bin2Num && 55 >= bin2Num) -> RepoCard.INDEX_MASTERCARD
        // Maestro
        bin2Num == 50 || ((56 <= bin2Num) && (58 >= bin2Num)) || bin3Num == 639 || bin2Num == 67 -> RepoCard.INDEX_MAESTRO
        // МИР
        (2200 <= bin4Num && 2204 >= bin4Num) -> RepoCard.INDEX_MIR
        // Unknown
        else -> RepoCard.INDEX_UNKNOWN
    }
    return RepoCard(expiryDate, numberMasked, bindingId, issuer = issuer)
}
