/*
 * Declares reactive storage for actions and action slides: list reads emit through Single, a
 * lookup by Long id through Maybe, and whole-list replacements signal completion through
 * Completable.
 */
package com.cyravia.azs.storage.app.interfaces

import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ActionsStorage {

	fun getActions(): Single<List<Action>>

	fun getActionSlides(): Single<List<ActionSlide>>

	fun getActionById(id: Long): Maybe<Action>

	fun replaceActions(actions: List<Action>): Completable

	fun replaceActionSlides(actionSlides: List<ActionSlide>): Completable
}
