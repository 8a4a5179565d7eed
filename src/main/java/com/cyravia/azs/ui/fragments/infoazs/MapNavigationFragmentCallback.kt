/*
 * Host callbacks: pick a station, report slide offset, open filter.
 */
package com.cyravia.azs.ui.fragments.infoazs

import com.cyravia.azs.entities.app.Azs

interface MapNavigationFragmentCallback {

    fun setAzs(azs: Azs)

    fun bottomViewSlided(offset: Float)

    fun openFilter()

}
