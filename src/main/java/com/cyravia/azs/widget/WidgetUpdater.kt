/*
 * A singleton that asks the BonusAppWidgetSmall provider to redraw by sending it an explicit
 * widget-update broadcast.
 */
package com.cyravia.azs.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetUpdater @Inject constructor(
    private val context: Context
) {

    /**
     * The broadcast carries the ids of every placed BonusAppWidgetSmall instance, found by
     * component name, and a widgetIsLoading flag; for example, the worker calls
     * updateWidgets(true) to send true, while the default sends false.
     */
    fun updateWidgets(isLoading: Boolean = false) {
        context.sendBroadcast(
            Intent(
                context,
                BonusAppWidgetSmall::class.java
            )
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager
                        .getInstance(context)
                        .getAppWidgetIds(
                            ComponentName(
                                context,
                                BonusAppWidgetSmall::class.java
                            )
                        )
                )
                .putExtra(
                    "widgetIsLoading",
                    isLoading
                )
        )
    }
}
