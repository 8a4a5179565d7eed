/*
 * Receives card taps, and swipes together with the card's absolute position.
 */
package ru.lannevel.azsgo.payment

import ru.lannevel.azsgo.data.ui.payment.entities.UiCard

interface CardInteractionListener {
	
	fun clicked(card: UiCard)
	fun swiped(card: UiCard, absPosition: Int)
}
