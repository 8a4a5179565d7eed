package com.cyravia.azs.host;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen's widgets as Robolectric keeps them, with the partial update that its shadow lacks (registered in
 * robolectric.properties): as on a device, the given views' changes are applied onto the widget's shown views.
 */
@Implements(AppWidgetManager.class)
public class ShadowPartialUpdateAppWidgetManager extends ShadowAppWidgetManager {
    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
    }
}
