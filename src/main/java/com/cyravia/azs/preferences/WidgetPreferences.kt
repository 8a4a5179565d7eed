/*
 * Persists widget settings through the lazy reactive helpers of BasePreferences. It keeps each
 * widget's width and card count under keys built from the widget id, plus one shared card list and
 * a content update time. Nothing is read or written until the returned Maybe or Completable is
 * subscribed.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.google.gson.Gson
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.preferences.base.BasePreferences
import com.cyravia.azs.utils.toJson
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetPreferences @Inject constructor(context: Context) : BasePreferences(context) {
    companion object {
        private const val WIDGET_CARDS = "WIDGET_CARDS"
        private const val CONTENT_UPDATE_TIME = "CONTENT_UPDATE_TIME"
    }

    /**
     * A widget with no stored width reads as 4 cells.
     */
    fun getWidgetWidthCells(widgetId: Int): Maybe<Int> =
            getInt(makeWidgetWidthPrefName(widgetId), 4)

    /**
     * Zero means no card count has been saved for this widget.
     */
    fun getWidgetCardsSize(widgetId: Int): Maybe<Int> =
            getInt(makeWidgetCardsNumberPrefName(widgetId), 0)

    fun saveWidgetWidthCells(widgetId: Int, cells: Int): Completable =
            put(makeWidgetWidthPrefName(widgetId), cells)

    fun saveCardsSizeForWidget(widgetId: Int, cardsSize: Int): Completable =
            put(makeWidgetCardsNumberPrefName(widgetId), cardsSize)

    /**
     * Each card is serialized on its own first, so the stored value is a JSON list of JSON
     * strings, which getWidgetCards unwraps in two stages.
     */
    fun saveWidgetCards(cards: List<Card>): Completable =
            put(WIDGET_CARDS, cards.map { Gson().toJson(it, Card::class.java) }.toJson())

    // Each card is stored as its own JSON string inside a JSON list; empty entries fall back to a blank card
    @Suppress("UNCHECKED_CAST")
    fun getWidgetCards(): Maybe<List<Card>> = getString(WIDGET_CARDS)
            .map { widgetCardsJson ->
                (if (widgetCardsJson.isEmpty()) null else Gson().fromJson(widgetCardsJson, List::class.java)) as List<String>?
                        ?: emptyList()
            }
            .map {
                // With nothing saved, getString yields its empty-string default, so this emits an
                // empty list rather than completing empty.
                it.map { rawCard ->
                    (if (rawCard.isEmpty()) null else Gson().fromJson(rawCard, Card::class.java))
                            ?: Card("", "", 0.0, false, false)
                }
            }

    /**
     * Clears both per-widget keys; the merged Completable completes only after both removals
     * complete.
     */
    fun removeWidgetWidthCells(widgetId: Int): Completable =
            Completable.mergeArray(
                    remove(makeWidgetWidthPrefName(widgetId)),
                    remove(makeWidgetCardsNumberPrefName(widgetId))
            )

    fun saveContentUpdateTime(time: Long): Completable = put(CONTENT_UPDATE_TIME, time)

    fun getContentUpdateTime(): Maybe<Long> = getLong(CONTENT_UPDATE_TIME)

    /**
     * The id is appended directly, so widget 7 uses the key widgetIsWide7.
     */
    private fun makeWidgetWidthPrefName(widgetId: Int): String = "widgetIsWide$widgetId"

    private fun makeWidgetCardsNumberPrefName(widgetId: Int): String = "widgetCardsNumber$widgetId"

}
