/*
 * Actions a favorites list adapter calls back into its host for.
 */
package com.cyravia.azs.ui.fragments.favorites

import com.cyravia.azs.entities.app.Azs

interface FavoritesAdapterCallbacks {

    fun driveToAzs(azs: Azs)

    fun chooseAzs(azs: Azs)

    fun startChooseMode()

    fun cancelChooseMode()

}
