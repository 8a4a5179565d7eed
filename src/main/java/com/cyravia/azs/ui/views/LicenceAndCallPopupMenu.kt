/*
 * Shows a popup menu anchored to a view, inflated from menu_card_not_logged and acting as its own
 * click listener. One item opens the participation rules in a browser. The other logs a
 * support-call analytics event and opens the dialer with the number from a string resource. The
 * popup can only be built through newInstance, which requires an Activity.
 */
package com.cyravia.azs.ui.views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.startBrowser

class LicenceAndCallPopupMenu private constructor(var context: Context,
                                                  anchor: View,
                                                  gravity: Int = Gravity.END or Gravity.TOP):
        PopupMenu(context, anchor, gravity),
        PopupMenu.OnMenuItemClickListener {

    /**
     * Inflating and registering here means the menu is complete and handled as soon as it is
     * constructed. The caller only needs to show it.
     */
    init {
        menuInflater.inflate(R.menu.menu_card_not_logged, menu)
        setOnMenuItemClickListener(this)
    }

    companion object {
        /**
         * Passing an Activity lets startActivity launch the dialer without needing a new-task
         * flag.
         */
        fun newInstance(context: Activity, anchor: View) : LicenceAndCallPopupMenu {
            return LicenceAndCallPopupMenu(context, anchor)
        }
    }

    /**
     * Every branch returns true, including unknown ids, so each click counts as consumed.
     */
    override fun onMenuItemClick(menuItem: MenuItem) = when(menuItem.itemId) {
        R.id.menu_agreement -> {
            startBrowser(context, "https://rules.example/", "Правила участия")
            true
        }
        R.id.menu_call -> {
            try {
                // The event is logged before the intent is built, so it is recorded even when no
                // dialer exists.
                SharedInstances.analytics.logEvent(AnalyticsEvent.CALL_SUPPORT)
                // ACTION_DIAL only pre-fills the number in the dialer and does not place the call.
                Intent(Intent.ACTION_DIAL).setData(Uri.parse(context.getString(R.string.menu_call_uri))).apply {
                    ContextCompat.startActivity(context, this, null)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            true
        }

        else -> true
    }
}
