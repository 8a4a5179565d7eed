/*
 * Maps a stored bank card to its UI form, picking the card network from the leading digits of the
 * masked number: string prefixes are checked first, then numeric ranges on the 6-, 3-, 2- and
 * 4-digit prefixes.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.data.repo.transport.entities.RepoBankCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard

fun RepoBankCard.toUiBankCard(): UiCard {
  val bin = maskedPan.take(6)
  var iin = 0
  var bin4 = 0
  var bin3 = 0
  var bin2 = 0
  // Once a prefix fails to parse, it and every shorter prefix stay 0
  try {
    iin = bin.toInt()
    bin4 = bin.take(4).toInt()
    bin3 = bin.take(3).toInt()
    bin2 = bin.take(2).toInt()
  } catch (e: Exception) {
  }
  return UiCard(
      expiryDate = expiryDate,
      numberMasked = maskedPan,
      bindingId = bindingId,
      issuer = when {
        maskedPan.startsWith("4") -> UiCard.Issuer.VISA
        maskedPan.startsWith("62") -> UiCard.Issuer.UNION_PAY
        iin in 222100..272099 || bin2 in 51..55 -> UiCard.Issuer.MASTERCARD
        bin2 == 50 || bin2 in 56..58 || bin3 == 639 || bin2 == 67 -> UiCard.Issuer.MAESTRO
        // Example: "220012…" gives iin 220012, below 222100, and bin2 22, so it misses every
        // earlier branch; bin4 is 2200, so the card maps to MIR.
        bin4 in 2200..2204 -> UiCard.Issuer.MIR
        else -> UiCard.Issuer.UNKNOWN
      }
  )
}
