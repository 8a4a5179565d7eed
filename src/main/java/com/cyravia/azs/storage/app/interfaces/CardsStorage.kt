/*
 * Declares reactive storage for cards: read the whole list, replace it, or delete every card.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.Card

import io.reactivex.Completable
import io.reactivex.Single

interface CardsStorage {

	fun getCards(): Single<List<Card>>

	fun replaceCards(cards: List<Card>): Completable

	fun deleteCards(): Completable
}
