/*
 * Main screen pages, each with a display title and a short key; MainRouter builds analytics events
 * as open_ plus that key.
 */
package com.cyravia.azs.ui.routers

enum class MainFragmentPage(val title: String, val stat: String) {
    CARD_PAGE_FRAGMENT("Кабинет", "card"),
    MAPSEARCH_PAGE_FRAGMENT("АЗС","map"),
    ACTIONS_PAGE_FRAGMENT("Акции","actions"),
    SERVICES_PAGE_FRAGMENT("Сервисы","services"),
    SETTINGS_PAGE_FRAGMENT("Ещё","other")
}
