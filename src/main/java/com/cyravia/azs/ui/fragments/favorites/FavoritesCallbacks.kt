/*
 * Host actions for deleting checked favorites and leaving choose mode.
 */
package com.cyravia.azs.ui.fragments.favorites

interface FavoritesCallbacks {

    fun removeCheckedFavorites()

    fun cancelChooseMode()

}
