/*
 * Page order for the station pager; each ordinal is a tab position.
 */
package com.cyravia.azs.ui.fragments.listazs

enum class AllAzsesPage {
    FAVORITES_AZS_FRAGMENT,
    LIST_AZS_FRAGMENT
}
