/*
 * Home-screen widget provider that shows up to two of the user's cards with status and bonus
 * balance, or a sign-in prompt when the user is not authorized. On an update it loads cards from
 * the profile repository off the main thread and stores the list, the per-widget card count and
 * the widget's width in cells in widget preferences. It then builds one RemoteViews layout. The
 * helper setters do not take the cards as an argument but read them back from those preferences
 * with blocking calls, so the cache must be written before they run. Resizing only re-applies the
 * size-dependent parts from that cache, and taps open MainActivity or send a refresh broadcast.
 */
package com.cyravia.azs.ui.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.cyravia.azs.MainApplication
import com.cyravia.azs.R
import com.cyravia.azs.cabinet.repo.ProfileRepo
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.preferences.WidgetPreferences
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.utils.DataFormatter
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.orFalse
import com.cyravia.azs.widget.WidgetDataUpdaterBroadcast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The system creates the provider with its no-arg constructor, so the injected fields below are
 * only filled when onReceive runs.
 */
class BonusAppWidgetSmall @Inject constructor() : AppWidgetProvider() {

    @Inject
    lateinit var repo: ProfileRepo
    @Inject
    lateinit var formatter: DataFormatter
    @Inject
    lateinit var preferences: WidgetPreferences
    @Inject
    lateinit var oldPreferences: PreferenceManager

    /**
     * Set from the broadcast extra on every onReceive before dispatch; it only picks which of the
     * refresh icon or progress bar setUpdateButton shows.
     */
    private var isLoading = false

    companion object {
        /**
         * Distinct request codes keep these PendingIntents from replacing each other, since
         * FLAG_UPDATE_CURRENT merges intents that share a code.
         */
        const val NEED_AUTH_REQUEST_CODE = 9113
        const val IS_ADDING_CARD_REQUEST_CODE = 1743
        const val IS_ADDING_CARD_EXTRA = "isAddingCardExtra"
        const val CARD_NUMBER_EXTRA = "cardNumberExtra"
        const val WIDGET_IS_LOADING_EXTRA = "widgetIsLoading"
        const val UPDATE_REQUEST_CODE = 5880

        /**
         * Compared with card.status to pick the card icon and the status text resource; any other
         * status falls through to the silver branch.
         */
        private const val STATUS_GOLD_STRING = "Золото"
        private const val STATUS_PLATINUM_STRING = "Платина"

        /**
         * Minimum-width thresholds used by resolveWidthCells; a width must be strictly greater
         * than a value to reach that cell count.
         */
        private const val WIDGET_FIVE_CELLS_WIDTH = 360
        private const val WIDGET_FOUR_CELLS_WIDTH = 240
        private const val WIDGET_THREE_CELLS_WIDTH = 180
        private const val WIDGET_TWO_CELLS_WIDTH = 110
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must happen before super.onReceive, because super dispatches to onUpdate,
        // onDeleted and onAppWidgetOptionsChanged, which all use the injected fields.
        MainApplication.appComponent.inject(this)
        isLoading = intent?.getBooleanExtra(WIDGET_IS_LOADING_EXTRA, false).orFalse()

        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds.forEach {
            updateWidget(context, appWidgetManager, it)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            // Drops the stored cell width of each removed widget so a later widget reusing the id
            // starts without it.
            preferences.removeWidgetWidthCells(it).emptySubscribe()
        }
        super.onDeleted(context, appWidgetIds)
    }

    @SuppressLint("CheckResult")
    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // The new minimum width is turned into a cell count, e.g. 250 is above 240 but not 360, so
        // it becomes 4.
        val minWidth: Int = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val views = getViews(context)

        // Saved synchronously because every setter called next reads the width back from
        // preferences.
        preferences.saveWidgetWidthCells(appWidgetId, resolveWidthCells(minWidth)).blockingAwait()

        setViewsVisibility(views, appWidgetId)
        setAddCardText(views, context, appWidgetId)
        // Cards come from the preference cache, not the repository, so resizing makes no network
        // request.
        setCardOneStatus(views, context, appWidgetId)
        setCardTwoStatus(views, appWidgetId)
        setUpdateVisibility(views, appWidgetId)

        // A partial update keeps the card numbers, icons and click intents set by the last full
        // update, since only the size-dependent views are rebuilt here.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    @SuppressLint("CheckResult")
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        if (oldPreferences.authorized) {
            // Cards are fetched on the io scheduler and the views are built on the main thread;
            // the empty error handler leaves the widget as it was.
            repo.getCards()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        setCardsViews(context, it, appWidgetManager, appWidgetId)
                    }, {})
        } else {
            setNeedAuthViews(context, appWidgetManager, appWidgetId)
        }
    }

    private fun setNeedAuthViews(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = getViews(context)
        setViewsVisibility(views, appWidgetId)
        setUpdateVisibility(views, appWidgetId)

        // Tapping the sign-in prompt opens MainActivity on the card page.
        views.setOnClickPendingIntent(R.id.need_auth, PendingIntent.getActivity(
                context,
                NEED_AUTH_REQUEST_CODE,
                createIntentForMainActivity(context, MainFragmentPage.CARD_PAGE_FRAGMENT),
                PendingIntent.FLAG_UPDATE_CURRENT
        ))

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun setCardsViews(context: Context, cards: List<Card>, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = getViews(context)
        val cardsSize = cards.size

        // Both values are written before any setter runs, because setViewsVisibility,
        // setCardOneStatus, setCardTwoStatus and setUpdateVisibility read them back instead of
        // using the cards argument.
        preferences.saveCardsSizeForWidget(appWidgetId, cardsSize).blockingAwait()
        preferences.saveWidgetCards(cards).blockingAwait()

        setViewsVisibility(views, appWidgetId)
        setAddCardText(views, context, appWidgetId)
        // The add-card view only becomes visible when the count is zero, yet its click intent is
        // set on every full update.
        views.setOnClickPendingIntent(R.id.add_card, createAddingCardIntent(context))

        // Only the first two cards are shown; extra cards are cached but never drawn.
        if (cardsSize > 0) {
            setCardLayout(views, context, cards[0], true, appWidgetId)
        }

        if (cardsSize > 1) {
            setCardLayout(views, context, cards[1], false, appWidgetId)
        }

        setUpdateButton(views, context, appWidgetId)

        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun setCardLayout(views: RemoteViews, context: Context, card: Card, isFirst: Boolean = false, widgetId: Int) {
        if (isFirst) {
            setCardOneStatus(views, context, widgetId)
        } else {
            setCardTwoStatus(views, widgetId)
        }

        // Shows only the last four characters, e.g. "1234567890" becomes "*7890"; a shorter number
        // is shown whole.
        views.setTextViewText(if (isFirst) R.id.card_one_number else R.id.card_two_number, "*" + card.number.takeLast(4))

        // Active cards get an icon by status and the primary text colour; blocked cards get a lock
        // icon and grey bonuses.
        if (card.isActive) {
            views.setTextColor(if (isFirst) R.id.card_one_bonuses else R.id.card_two_bonuses, context.getColorCompat(R.color.colorTextPrimary))
            views.setImageViewResource(if (isFirst) R.id.card_one_icon else R.id.card_two_icon,
                    when (card.status) {
                        STATUS_PLATINUM_STRING -> R.drawable.ic_card_platinum
                        STATUS_GOLD_STRING -> R.drawable.ic_card_gold
                        else -> R.drawable.ic_card_silver
                    }
            )
        } else {
            views.setImageViewResource(if (isFirst) R.id.card_one_icon else R.id.card_two_icon, R.drawable.ic_widget_lock)
            views.setTextColor(if (isFirst) R.id.card_one_bonuses else R.id.card_two_bonuses, context.getColorCompat(R.color.gray_light))
        }

        // Each card opens the card page with its own number, so the two cards need separate
        // request codes.
        views.setOnClickPendingIntent(if (isFirst) R.id.card_one else R.id.card_two, createCardIntent(context, card.number))
    }

    /**
     * Reads the second cached card; with fewer than two cached cards nothing is changed.
     */
    private fun setCardTwoStatus(views: RemoteViews, widgetId: Int) {
        val cards = preferences.getWidgetCards().blockingGet()
        val widthCells = preferences.getWidgetWidthCells(widgetId).blockingGet()

        if (cards.size < 2) {
            return
        }

        val card = cards[1]

        // The second card's status is only shown at 5 cells, and only while that card is active.
        views.setViewVisibility(R.id.card_two_status, if (widthCells > 4 && card.isActive)  View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.card_two_status, card.status)
        views.setTextViewText(R.id.card_two_bonuses, formatter.makePrice(card.bonuses))
    }

    /**
     * Status text for the first card depends on width and card count: 5 cells with one card gives
     * the long status, with two cards the short one; 4 cells shows it only for a single card; 3
     * cells always shows the short form; 1 or 2 cells hide it.
     */
    private fun setCardOneStatus(views: RemoteViews, context: Context, widgetId: Int) {
        val cards = preferences.getWidgetCards().blockingGet()
        val widthCells = preferences.getWidgetWidthCells(widgetId).blockingGet()

        if (cards.isEmpty()) {
            return
        }

        val card = cards[0]
        val cardsSize = preferences.getWidgetCardsSize(widgetId).blockingGet()

        if (widthCells > 4) {
            // With two cards at 5 cells a blocked first card hides its status; a single card shows
            // the long blocked text instead.
            views.setViewVisibility(R.id.card_one_status, if (cardsSize < 2 || card.isActive) View.VISIBLE else View.GONE)
            if (card.isActive) {
                views.setTextViewText(R.id.card_one_status, if (cardsSize > 1) card.status else context.getString(card.status.toCardStatus()))
            } else {
                views.setTextViewText(R.id.card_one_status, context.getString(if (cardsSize > 1) R.string.card_blocked_short_text else R.string.card_blocked_text))
            }
        } else if (widthCells > 3) {
            views.setViewVisibility(R.id.card_one_status, if (cardsSize > 1) View.GONE else View.VISIBLE)
            views.setTextViewText(R.id.card_one_status, if (card.isActive) context.getString(card.status.toCardStatus()) else context.getString(R.string.card_blocked_text))
        } else if (widthCells > 2) {
            views.setViewVisibility(R.id.card_one_status, View.VISIBLE)
            views.setTextViewText(R.id.card_one_status, if (card.isActive) card.status else context.getString(R.string.card_blocked_short_text))
        } else {
            views.setViewVisibility(R.id.card_one_status, View.GONE)
        }

        setCardOneBonuses(views, widthCells, cardsSize, card)
    }

    /**
     * The bonus-string format is used at exactly 3 cells, or above 3 cells with one card; e.g. 4
     * cells with two cards, or 2 cells, fall back to makePrice.
     */
    private fun setCardOneBonuses(views: RemoteViews, cells: Int, cardsNumber: Int, card: Card) {
        val text = if (cells == 3 || (cardsNumber < 2 && cells > 3)) {
            formatter.makeBonusString(card.bonuses)
        } else {
            formatter.makePrice(card.bonuses)
        }

        views.setTextViewText(R.id.card_one_bonuses, text)
    }

    private fun createAddingCardIntent(context: Context): PendingIntent {
        val intent = createIntentForMainActivity(context, MainFragmentPage.CARD_PAGE_FRAGMENT).putExtra(IS_ADDING_CARD_EXTRA, true)

        return PendingIntent.getActivity(
                context,
                IS_ADDING_CARD_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createCardIntent(context: Context, cardNumber: String): PendingIntent {
        val intent = createIntentForMainActivity(context, MainFragmentPage.CARD_PAGE_FRAGMENT).putExtra(CARD_NUMBER_EXTRA, cardNumber)

        // The request code comes from the card number's hash, so each card's intent keeps its own
        // CARD_NUMBER_EXTRA instead of being overwritten.
        return PendingIntent.getActivity(
                context,
                cardNumber.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * The target page is passed by enum ordinal, and the source extra marks the launch as coming
     * from the widget.
     */
    private fun createIntentForMainActivity(context: Context, page: MainFragmentPage): Intent {
        return Intent(context, MainActivity::class.java)
                .putExtra(MainFragment.EXTRA_KEY_OPEN_PAGE, page.ordinal)
                .putExtra(MainActivity.DEEP_LINK_SOURCE_EXTRA, "widget")
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /**
     * The second card, its dividers and the four gaps appear together only when authorized, wider
     * than 3 cells and holding at least two cards; fix_gap is shown in every other case. E.g. 3
     * cells with two cards shows only the first card.
     */
    private fun setViewsVisibility(views: RemoteViews, widgetId: Int) {
        val widthCells = preferences.getWidgetWidthCells(widgetId).blockingGet()
        val cardsNumber = preferences.getWidgetCardsSize(widgetId).blockingGet()
        val isAuthorized = oldPreferences.authorized

        // When not authorized every card view and add_card is hidden, whatever count is still
        // cached.
        views.setViewVisibility(R.id.need_auth, if (isAuthorized) View.GONE else View.VISIBLE)
        views.setViewVisibility(R.id.card_one, if (isAuthorized && cardsNumber > 0) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.card_two, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.add_card, if (isAuthorized && cardsNumber == 0) View.VISIBLE else View.GONE)

        views.setViewVisibility(R.id.first_line, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.second_line, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)

        views.setViewVisibility(R.id.gap1, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.gap2, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.gap3, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.gap4, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.VISIBLE else View.GONE)

        views.setViewVisibility(R.id.fix_gap, if (isAuthorized && widthCells > 3 && cardsNumber > 1) View.GONE else View.VISIBLE)
    }

    private fun setUpdateButton(views: RemoteViews, context: Context, widgetId: Int) {
        // The time shown is the stored content update time formatted as hours and minutes in the
        // default locale.
        val updateTime = preferences.getContentUpdateTime().blockingGet()
        val intent = Intent(context, WidgetDataUpdaterBroadcast::class.java)

        setUpdateVisibility(views, widgetId)

        views.setTextViewText(R.id.widget_update_time, SimpleDateFormat("HH:mm", Locale.getDefault()).format(updateTime))
        views.setViewVisibility(R.id.widget_update_image, if (isLoading) View.GONE else View.VISIBLE)
        views.setViewVisibility(R.id.widget_progress_bar, if (isLoading) View.VISIBLE else View.GONE)
        // The refresh button sends a broadcast to WidgetDataUpdaterBroadcast; one shared request
        // code is used for every widget.
        views.setOnClickPendingIntent(
                R.id.update,
                PendingIntent.getBroadcast(
                        context,
                        UPDATE_REQUEST_CODE,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
        )
    }

    private fun setUpdateVisibility(views: RemoteViews, widgetId: Int) {
        val isAuthorized = oldPreferences.authorized
        val cards = preferences.getWidgetCards().blockingGet()
        val widthCells = preferences.getWidgetWidthCells(widgetId).blockingGet()
        val size = cards.size

        // Short-circuit order matters: size != 0 is checked before cards[0] is read. The button
        // shows when the first card is active, or with two or more cards at 4+ cells if at least
        // one of the first two is active. E.g. two cards at 4 cells with only the second active is
        // shown; one blocked card is hidden.
        views.setViewVisibility(
                R.id.update,
                if (isAuthorized && size != 0 && (size != 1 && widthCells >= 4 || cards[0].isActive) &&
                        (widthCells < 4 || size < 2 || cards[0].isActive || cards[1].isActive))
                    View.VISIBLE else View.GONE
        )
    }

    private fun setAddCardText(views: RemoteViews, context: Context, widgetId: Int) {
        // More than 2 cells gets the full add-card text, 1 or 2 cells get the short one.
        views.setTextViewText(R.id.widget_add_card_text,
                context.getString(if (preferences.getWidgetWidthCells(widgetId).blockingGet() > 2)
                    R.string.item_add_card_text else R.string.item_add_card_short_text))
    }

    private fun getViews(context: Context): RemoteViews {
        // A new RemoteViews is built each time, so any view not set in a given update keeps what
        // the widget last showed only under partiallyUpdateAppWidget.
        return RemoteViews(context.packageName, R.layout.widget_layout)
    }

    /**
     * Maps the status to a long status string resource for the first card; unknown statuses map to
     * the silver text.
     */
    private fun String.toCardStatus(): Int {
        return when (this) {
            STATUS_PLATINUM_STRING -> R.string.card_platinum_text
            STATUS_GOLD_STRING -> R.string.card_gold_text
            else -> R.string.card_silver_text
        }
    }

    // переводит минимальную ширину виджета в количество ячеек
    private fun resolveWidthCells(width: Int): Int {
        // Checked from the widest threshold down, so the first match wins; e.g. 111 gives 2, and
        // exactly 110 gives 1.
        return when {
            width > WIDGET_FIVE_CELLS_WIDTH -> 5
            width > WIDGET_FOUR_CELLS_WIDTH -> 4
            width > WIDGET_THREE_CELLS_WIDTH -> 3
            width > WIDGET_TWO_CELLS_WIDTH -> 2
            else -> 1
        }
    }
}
