/*
 * Maps a stored loyalty card to its UI form, turning the Russian tier name into a tier value, with
 * SILVER as the fallback.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import android.util.Log

import ru.lannevel.azsgo.data.repo.payment.entities.RepoLoyaltyCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard

fun RepoLoyaltyCard.toUiLoyaltyCard(): UiLoyaltyCard = UiLoyaltyCard(
    bonuses = bonuses,
    number = number,
    status = status,
    tier = try {
      // Names are matched exactly, so any other spelling or case gets SILVER without logging; only
      // the catch path logs.
      when (tier) {
        "Серебро" -> UiLoyaltyCard.Tiers.SILVER
        "Золото" -> UiLoyaltyCard.Tiers.GOLD
        "Платина" -> UiLoyaltyCard.Tiers.PLATINUM
        else -> UiLoyaltyCard.Tiers.SILVER
      }
    } catch (e: Exception) {
      e.printStackTrace()
      Log.d("AZS_GO_GPN", "couldnt parse card")
      UiLoyaltyCard.Tiers.SILVER
    }
)
